/*
 * Holds typed references to the views of the activity_video_chat_view_yq layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource and hands its root to bind;
 * bind alone resolves every required child by id in a fixed order, and the constructor stores the
 * results. Any absent child aborts binding with a NullPointerException naming the id, so a
 * returned instance has no null fields.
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
import com.pelvelix.hongyou.view.widt.VideoReportYqLayout;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityVideoChatViewYqBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so a different top element in the layout
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCallJoin;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final LinearLayout controlPanel;

  /**
   * flLocal and flRemote share the class VideoReportYqLayout, so the elements fl_local and
   * fl_remote must both be of that class for the assignments in bind to pass.
   */
  @NonNull
  public final VideoReportYqLayout flLocal;

  @NonNull
  public final VideoReportYqLayout flRemote;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final LinearLayout llEndCall;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvFloatTime;

  /**
   * A plain TextView here, while the user home binding expects tv_name to be a GradientTextView;
   * each binding resolves the id only within its own tree.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleMoney;

  /**
   * Stores the references as given; only bind ensures they are non-null and come from the same
   * tree.
   */
  public ActivityVideoChatViewYqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView btnCall,
      @NonNull ImageView btnCallJoin, @NonNull ImageView btnMute,
      @NonNull ImageView btnSwitchCamera, @NonNull LinearLayout controlPanel,
      @NonNull VideoReportYqLayout flLocal, @NonNull VideoReportYqLayout flRemote,
      @NonNull ImageView ivChange, @NonNull ImageView ivGift,
      @NonNull SelectableRoundedImageView ivHead, @NonNull LinearLayout llEndCall,
      @NonNull RelativeLayout llGift, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvFloatTime, @NonNull TextView tvName, @NonNull TextView tvSingleMoney) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnCall = btnCall;
    this.btnCallJoin = btnCallJoin;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.controlPanel = controlPanel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.ivChange = ivChange;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llEndCall = llEndCall;
    this.llGift = llGift;
    this.llUserInfo = llUserInfo;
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
  public static ActivityVideoChatViewYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatViewYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root; the parent, if
    // any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_chat_view_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatViewYqBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that after a break the error path can name it.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.btn_call;
      // Returns null when no descendant of the root has this id; the root itself is never matched,
      // which is why rootLayout is obtained by a cast instead.
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_call_join;
      ImageView btnCallJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnCallJoin == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.fl_local;
      VideoReportYqLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      VideoReportYqLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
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

      id = R.id.ll_end_call;
      LinearLayout llEndCall = ViewBindings.findChildViewById(rootView, id);
      if (llEndCall == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      RelativeLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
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

      // Reached only when all sixteen child lookups succeeded; the root is cast again, so rootView
      // and rootLayout end up as the same object.
      return new ActivityVideoChatViewYqBinding((ConstraintLayout) rootView, rootLayout, btnCall,
          btnCallJoin, btnMute, btnSwitchCamera, controlPanel, flLocal, flRemote, ivChange, ivGift,
          ivHead, llEndCall, llGift, llUserInfo, tvFloatTime, tvName, tvSingleMoney);
    }
    // Example: if control_panel is missing, the four button lookups succeed, id stays at
    // R.id.control_panel, and the message ends with id/control_panel.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id's name rather than leaving a null field for later code to
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
