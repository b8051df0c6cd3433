/*
 * Holds typed references to the views of the activity_personal_data_yq layout so callers use
 * fields instead of repeated id lookups. The inflate overloads build the view tree from that
 * layout and hand its root to bind, which looks up each of the 29 required children in field order
 * and passes them all to the constructor at once. A returned object therefore has every field
 * non-null; if any child is absent, bind throws and no object exists. getRoot gives back the
 * ConstraintLayout at the top of the tree.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.bar.TitleBar;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityPersonalDataYqBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns this field
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final Button btnRecording;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHobby;

  /**
   * Typed as TextView although it carries the et prefix of the EditText fields, so EditText-only
   * calls on it need a cast; etSignatureText below is the same.
   */
  @NonNull
  public final TextView etNickName;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final TextView etSignatureText;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llHead;

  /**
   * A ScrollView despite its ll prefix; code treating it as a LinearLayout will not compile.
   */
  @NonNull
  public final ScrollView llMain;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVoiceSinga;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBloodType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEducational;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvMyCars;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPropertys;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvSignatureVoice;

  @NonNull
  public final TextView tvVico;

  /**
   * Only stores the references and does no null checks of its own, so a caller other than bind
   * must pass views that are really non-null to keep the annotations true.
   */
  public ActivityPersonalDataYqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginCommit, @NonNull Button btnRecording, @NonNull EditText etHeight,
      @NonNull EditText etHobby, @NonNull TextView etNickName, @NonNull EditText etSchool,
      @NonNull TextView etSignatureText, @NonNull EditText etWeight,
      @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivVoicePlay,
      @NonNull LinearLayout llHead, @NonNull ScrollView llMain, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llVoiceSinga, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar tbTitle, @NonNull TextView tvBirthday, @NonNull TextView tvBloodType,
      @NonNull TextView tvCity, @NonNull TextView tvEducational, @NonNull TextView tvJob,
      @NonNull TextView tvLock, @NonNull TextView tvMarried, @NonNull TextView tvMyCars,
      @NonNull TextView tvPhoto, @NonNull TextView tvPropertys, @NonNull TextView tvRevenue,
      @NonNull TextView tvSignatureVoice, @NonNull TextView tvVico) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.btnRecording = btnRecording;
    this.etHeight = etHeight;
    this.etHobby = etHobby;
    this.etNickName = etNickName;
    this.etSchool = etSchool;
    this.etSignatureText = etSignatureText;
    this.etWeight = etWeight;
    this.ivImage = ivImage;
    this.ivVoicePlay = ivVoicePlay;
    this.llHead = llHead;
    this.llMain = llMain;
    this.llPhoto = llPhoto;
    this.llVoiceSinga = llVoiceSinga;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.tvBirthday = tvBirthday;
    this.tvBloodType = tvBloodType;
    this.tvCity = tvCity;
    this.tvEducational = tvEducational;
    this.tvJob = tvJob;
    this.tvLock = tvLock;
    this.tvMarried = tvMarried;
    this.tvMyCars = tvMyCars;
    this.tvPhoto = tvPhoto;
    this.tvPropertys = tvPropertys;
    this.tvRevenue = tvRevenue;
    this.tvSignatureVoice = tvSignatureVoice;
    this.tvVico = tvVico;
  }

  /**
   * Narrows the return type to ConstraintLayout, which still satisfies ViewBinding's
   * View-returning method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to turn the root's layout attributes
   * into layout params.
   */
  @NonNull
  public static ActivityPersonalDataYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it; false keeps the inflater from
    // adding the view, and any adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_personal_data_yq, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws for a missing view the
    // inflated tree stays inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 29 ids below; lookups follow field order and stop at the
   * first miss. Example: with btn_login_commit and btn_recording present but et_height absent, id
   * ends as R.id.et_height and the thrown message names that entry, even if later views are also
   * missing.
   */
  @NonNull
  public static ActivityPersonalDataYqBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Every step sets id before its lookup, so a break always leaves the failing id in place; a
      // new view has to follow the same set, look up, break pattern.
      id = R.id.btn_login_commit;
      // The lookup's result type comes from the variable it is assigned to, so a view with this id
      // of another class fails with ClassCastException instead of the missing-view message.
      Button btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      Button btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_hobby;
      EditText etHobby = ViewBindings.findChildViewById(rootView, id);
      if (etHobby == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      TextView etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.et_signatureText;
      TextView etSignatureText = ViewBindings.findChildViewById(rootView, id);
      if (etSignatureText == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // Looked up as ScrollView, so the layout's ll_main must be a ScrollView or a subclass of it.
      ScrollView llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_voice_singa;
      LinearLayout llVoiceSinga = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSinga == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, and must be written exactly as recyclerView
      // in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_bloodType;
      TextView tvBloodType = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_educational;
      TextView tvEducational = ViewBindings.findChildViewById(rootView, id);
      if (tvEducational == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_married;
      TextView tvMarried = ViewBindings.findChildViewById(rootView, id);
      if (tvMarried == null) {
        break missingId;
      }

      id = R.id.tv_myCars;
      TextView tvMyCars = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCars == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_propertys;
      TextView tvPropertys = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertys == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_signatureVoice;
      TextView tvSignatureVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureVoice == null) {
        break missingId;
      }

      id = R.id.tv_vico;
      TextView tvVico = ViewBindings.findChildViewById(rootView, id);
      if (tvVico == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityPersonalDataYqBinding((ConstraintLayout) rootView, btnLoginCommit,
          btnRecording, etHeight, etHobby, etNickName, etSchool, etSignatureText, etWeight, ivImage,
          ivVoicePlay, llHead, llMain, llPhoto, llVoiceSinga, recyclerView, tbTitle, tvBirthday,
          tvBloodType, tvCity, tvEducational, tvJob, tvLock, tvMarried, tvMyCars, tvPhoto,
          tvPropertys, tvRevenue, tvSignatureVoice, tvVico);
    }
    // getResourceName gives the full name of the first missing id, with package, type and entry;
    // it would itself throw Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lost a required view fail when bound rather than later when
    // a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
