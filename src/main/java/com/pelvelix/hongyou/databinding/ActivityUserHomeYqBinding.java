/*
 * Holds typed references to the views of the activity_user_home_yq layout so callers avoid
 * repeated findViewById lookups. Callers get an instance through inflate, which builds the view
 * tree from the layout resource, or through bind, which wraps a tree that already exists. Both
 * paths end in bind, which resolves every required child by id and passes them all to the
 * constructor. A missing child stops binding with a NullPointerException naming the id, so an
 * instance never holds a null view. The instance keeps only references and owns no listeners or
 * other state.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;
import com.william.gradient.GradientTextView;

import me.next.tagview.TagCloudView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every field is final
 * and set once in the constructor.
 */
public final class ActivityUserHomeYqBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to FrameLayout, so the layout's
   * top element must be a FrameLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView animVoice;

  @NonNull
  public final FrameLayout ftUserAlbum;

  @NonNull
  public final FrameLayout ftUserAlbumOther;

  @NonNull
  public final FrameLayout ftUserBase;

  @NonNull
  public final FrameLayout ftUserDynamic;

  @NonNull
  public final FrameLayout ftUserGif;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFocus;

  /**
   * Declared as SelectableRoundedImageView rather than ImageView, so the layout element with id
   * iv_head must be of that class or a subclass for the assignment in bind to pass.
   */
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeadAdd;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final ImageView ivHomeMore;

  @NonNull
  public final ImageView ivSmrz;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final RelativeLayout llAddFriend;

  @NonNull
  public final RelativeLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Bound from the id mScrollableLayout, not from a name matching the field; renaming that id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final ScrollView scrollableLayout;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final LinearLayout tbHomeTitle;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocus1;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final TextView tvId;

  /**
   * Bound from tv_Level_name, whose capital letter must match the layout id exactly.
   */
  @NonNull
  public final TextView tvLevelName;

  /**
   * GradientTextView rather than TextView, so the layout element tv_name must be of that class.
   */
  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSignatureText;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so any view class with id v_bg in the layout satisfies the binding.
   */
  @NonNull
  public final View vBg;

  /**
   * Stores the given references without checking them; bind is the path that guarantees they are
   * non-null and come from one tree, so direct callers must keep the same contract.
   */
  public ActivityUserHomeYqBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull ImageView animVoice,
      @NonNull FrameLayout ftUserAlbum, @NonNull FrameLayout ftUserAlbumOther,
      @NonNull FrameLayout ftUserBase, @NonNull FrameLayout ftUserDynamic,
      @NonNull FrameLayout ftUserGif, @NonNull ImageView ivCover, @NonNull ImageView ivFocus,
      @NonNull SelectableRoundedImageView ivHead, @NonNull ImageView ivHeadAdd,
      @NonNull ImageView ivHomeBack, @NonNull ImageView ivHomeMore, @NonNull ImageView ivSmrz,
      @NonNull ImageView ivVoicePlay, @NonNull RelativeLayout llAddFriend,
      @NonNull RelativeLayout llCall, @NonNull LinearLayout llChat, @NonNull RelativeLayout llClose,
      @NonNull RelativeLayout llDel, @NonNull RelativeLayout llEdit,
      @NonNull LinearLayout llEditPrice, @NonNull LinearLayout llFocus,
      @NonNull RelativeLayout llMsg, @NonNull RelativeLayout llPrice, @NonNull RelativeLayout llTop,
      @NonNull ScrollView scrollableLayout, @NonNull RelativeLayout rlHomeTitle,
      @NonNull TagCloudView tagCloud, @NonNull LinearLayout tbHomeTitle,
      @NonNull TextView tvAddFriend, @NonNull TextView tvEdit, @NonNull TextView tvFocus,
      @NonNull TextView tvFocus1, @NonNull TextView tvHomeMore, @NonNull TextView tvId,
      @NonNull TextView tvLevelName, @NonNull GradientTextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvSignatureText, @NonNull TextView tvState, @NonNull View vBg) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.animVoice = animVoice;
    this.ftUserAlbum = ftUserAlbum;
    this.ftUserAlbumOther = ftUserAlbumOther;
    this.ftUserBase = ftUserBase;
    this.ftUserDynamic = ftUserDynamic;
    this.ftUserGif = ftUserGif;
    this.ivCover = ivCover;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivHeadAdd = ivHeadAdd;
    this.ivHomeBack = ivHomeBack;
    this.ivHomeMore = ivHomeMore;
    this.ivSmrz = ivSmrz;
    this.ivVoicePlay = ivVoicePlay;
    this.llAddFriend = llAddFriend;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llClose = llClose;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llEditPrice = llEditPrice;
    this.llFocus = llFocus;
    this.llMsg = llMsg;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.scrollableLayout = scrollableLayout;
    this.rlHomeTitle = rlHomeTitle;
    this.tagCloud = tagCloud;
    this.tbHomeTitle = tbHomeTitle;
    this.tvAddFriend = tvAddFriend;
    this.tvEdit = tvEdit;
    this.tvFocus = tvFocus;
    this.tvFocus1 = tvFocus1;
    this.tvHomeMore = tvHomeMore;
    this.tvId = tvId;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvSignatureText = tvSignatureText;
    this.tvState = tvState;
    this.vBg = vBg;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams; use the three-argument form when the root's sizing must come from a container.
   */
  @NonNull
  public static ActivityUserHomeYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static ActivityUserHomeYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent; with
    // a non-null parent the root still receives LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_user_home_yq, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the returned binding always wraps the layout root whichever
      // way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, such as one already set as an activity's content view.
   * It looks up each required child in a fixed order and returns only once all of them are found;
   * any miss jumps out of the labeled block to the error path.
   */
  @NonNull
  public static ActivityUserHomeYqBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // the error message relies on.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only among descendants
      // of the root.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.anim_voice;
      // findChildViewById searches the root's descendants and returns null on no match; its
      // generic result is cast to the declared type, so a view of the wrong class with this id
      // fails with a ClassCastException rather than the missing-view error.
      ImageView animVoice = ViewBindings.findChildViewById(rootView, id);
      if (animVoice == null) {
        break missingId;
      }

      id = R.id.ft_user_album;
      FrameLayout ftUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ftUserAlbum == null) {
        break missingId;
      }

      id = R.id.ft_user_album_other;
      FrameLayout ftUserAlbumOther = ViewBindings.findChildViewById(rootView, id);
      if (ftUserAlbumOther == null) {
        break missingId;
      }

      id = R.id.ft_user_base;
      FrameLayout ftUserBase = ViewBindings.findChildViewById(rootView, id);
      if (ftUserBase == null) {
        break missingId;
      }

      id = R.id.ft_user_dynamic;
      FrameLayout ftUserDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ftUserDynamic == null) {
        break missingId;
      }

      id = R.id.ft_user_gif;
      FrameLayout ftUserGif = ViewBindings.findChildViewById(rootView, id);
      if (ftUserGif == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_add;
      ImageView ivHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAdd == null) {
        break missingId;
      }

      id = R.id.iv_home_back;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.iv_home_more;
      ImageView ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

      id = R.id.iv_smrz;
      ImageView ivSmrz = ViewBindings.findChildViewById(rootView, id);
      if (ivSmrz == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      RelativeLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_call;
      RelativeLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_close;
      RelativeLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      RelativeLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_price;
      LinearLayout llEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEditPrice == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mScrollableLayout;
      ScrollView scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_title;
      RelativeLayout rlHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTitle == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      LinearLayout tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus1;
      TextView tvFocus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus1 == null) {
        break missingId;
      }

      id = R.id.tv_home_more;
      TextView tvHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMore == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_Level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_signatureText;
      TextView tvSignatureText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and rootLayout are the same object.
      return new ActivityUserHomeYqBinding((FrameLayout) rootView, rootLayout, animVoice,
          ftUserAlbum, ftUserAlbumOther, ftUserBase, ftUserDynamic, ftUserGif, ivCover, ivFocus,
          ivHead, ivHeadAdd, ivHomeBack, ivHomeMore, ivSmrz, ivVoicePlay, llAddFriend, llCall,
          llChat, llClose, llDel, llEdit, llEditPrice, llFocus, llMsg, llPrice, llTop,
          scrollableLayout, rlHomeTitle, tagCloud, tbHomeTitle, tvAddFriend, tvEdit, tvFocus,
          tvFocus1, tvHomeMore, tvId, tvLevelName, tvName, tvOnline, tvSignatureText, tvState,
          vBg);
    }
    // Turns the last attempted id into its resource name. Example: if iv_cover is absent, the
    // earlier lookups pass, id is left at R.id.iv_cover, and the message ends with id/iv_cover.
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at bind time instead of later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
