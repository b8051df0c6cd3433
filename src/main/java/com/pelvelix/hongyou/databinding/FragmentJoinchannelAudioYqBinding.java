/*
 * Holds typed references to the views of the fragment_joinchannel_audio_yq layout so callers can
 * reach them without repeated lookups. Callers either use an inflate overload, which ends in bind,
 * or pass an already inflated root to bind directly. bind resolves every required child by ID and
 * builds an immutable holder. One missing child aborts the whole bind with an exception, so a
 * returned instance always has every field set.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.view.widt.AudioOnlyYqLayout;
import com.joooonho.SelectableRoundedImageView;

public final class FragmentJoinchannelAudioYqBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind fills it by casting the view it was given, so it is
   * the same object the caller inflated.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AudioOnlyYqLayout audioPlace01;

  @NonNull
  public final AudioOnlyYqLayout audioPlace02;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCallJoin;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final TextView tvFloatTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleMoney;

  /**
   * Only stores the given views and does no lookup or checking. Callers that go through bind get
   * the non-null guarantee, but direct callers must supply it themselves.
   */
  public FragmentJoinchannelAudioYqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioOnlyYqLayout audioPlace01, @NonNull AudioOnlyYqLayout audioPlace02,
      @NonNull ImageView btnCall, @NonNull ImageView btnCallJoin,
      @NonNull LinearLayout controlPanel, @NonNull ImageView ivChange, @NonNull ImageView ivGift,
      @NonNull SelectableRoundedImageView ivHead, @NonNull RelativeLayout llGift,
      @NonNull ImageView microphone, @NonNull TextView tvFloatTime, @NonNull TextView tvName,
      @NonNull TextView tvSingleMoney) {
    this.rootView = rootView;
    this.audioPlace01 = audioPlace01;
    this.audioPlace02 = audioPlace02;
    this.btnCall = btnCall;
    this.btnCallJoin = btnCallJoin;
    this.controlPanel = controlPanel;
    this.ivChange = ivChange;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llGift = llGift;
    this.microphone = microphone;
    this.tvFloatTime = tvFloatTime;
    this.tvName = tvName;
    this.tvSingleMoney = tvSingleMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinchannelAudioYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinchannelAudioYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach. A non-null parent still supplies layout
    // parameters for the root, and attachment happens below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_joinchannel_audio_yq, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinchannelAudioYqBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup leaves this block, and leaving it is the only path that reaches the throw
    // below.
    missingId: {
      id = R.id.audio_place_01;
      // The search runs below rootView, not on rootView itself. The result is assigned to the
      // declared type, so a view of an unrelated type under this ID fails with a cast error rather
      // than a null.
      AudioOnlyYqLayout audioPlace01 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlace01 == null) {
        break missingId;
      }

      id = R.id.audio_place_02;
      AudioOnlyYqLayout audioPlace02 = ViewBindings.findChildViewById(rootView, id);
      if (audioPlace02 == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_call_join;
      ImageView btnCallJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCallJoin == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      RelativeLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.microphone;
      ImageView microphone = ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.tv_float_time;
      TextView tvFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_single_money;
      TextView tvSingleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMoney == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a root that is not a
      // ConstraintLayout fails here with a cast error.
      return new FragmentJoinchannelAudioYqBinding((ConstraintLayout) rootView, audioPlace01,
          audioPlace02, btnCall, btnCallJoin, controlPanel, ivChange, ivGift, ivHead, llGift,
          microphone, tvFloatTime, tvName, tvSingleMoney);
    }
    // getResourceName yields the package-qualified name, so a missing btn_call is reported as the
    // full id/btn_call resource name. Checks run in field order, so only the first missing ID is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
