/*
 * Binds the activity_base_yq layout to typed references for its nine required child views. A
 * caller either inflates the layout through inflate, which always ends in bind, or hands an
 * already inflated tree to bind directly. bind resolves every child by id before building the
 * object, so an instance exists only when all nine are present. Otherwise it throws, naming the
 * first absent id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Fields are public and final and are written once in the constructor, so a holder can read them
 * directly for as long as it keeps the binding.
 */
public final class ActivityBaseYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout afl;

  @NonNull
  public final ImageButton btnChooseCamera;

  @NonNull
  public final Button btnSwitchClientRole;

  @NonNull
  public final Button btnSwitchView;

  @NonNull
  public final TextView effectDescText;

  @NonNull
  public final TextView isCalibratingText;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final TextureView remoteVideoView;

  @NonNull
  public final TextView tvSystemError;

  /**
   * Stores the arguments without checking them; only bind guarantees that each one was found under
   * rootView.
   */
  public ActivityBaseYqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout afl,
                                @NonNull ImageButton btnChooseCamera,
                                @NonNull Button btnSwitchClientRole, @NonNull Button btnSwitchView,
                                @NonNull TextView effectDescText,
                                @NonNull TextView isCalibratingText,
                                @NonNull FrameLayout localVideoViewContainer,
                                @NonNull TextureView remoteVideoView, @NonNull TextView tvSystemError) {
    this.rootView = rootView;
    this.afl = afl;
    this.btnChooseCamera = btnChooseCamera;
    this.btnSwitchClientRole = btnSwitchClientRole;
    this.btnSwitchView = btnSwitchView;
    this.effectDescText = effectDescText;
    this.isCalibratingText = isCalibratingText;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoView = remoteVideoView;
    this.tvSystemError = tvSystemError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced to false, so the layout root is returned rather than the
    // parent; attaching is done by hand below. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_base_yq, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseYqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Finishing this labelled block returns the binding, while breaking out falls through to the
    // throw with id holding the last id assigned. Example: if effect_desc_text and tv_system_error
    // are both absent, the walk stops at effect_desc_text and only that name is reported.
    missingId: {
      id = R.id.afl;
      // findChildViewById searches beneath rootView, so a root that is not a ViewGroup yields null
      // and fails on this first id.
      RelativeLayout afl = ViewBindings.findChildViewById(rootView, id);
      if (afl == null) {
        break missingId;
      }

      id = R.id.btn_choose_camera;
      ImageButton btnChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCamera == null) {
        break missingId;
      }

      id = R.id.btn_switch_client_role;
      Button btnSwitchClientRole = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchClientRole == null) {
        break missingId;
      }

      id = R.id.btn_switch_view;
      Button btnSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchView == null) {
        break missingId;
      }

      id = R.id.effect_desc_text;
      TextView effectDescText = ViewBindings.findChildViewById(rootView, id);
      if (effectDescText == null) {
        break missingId;
      }

      id = R.id.is_calibrating_text;
      TextView isCalibratingText = ViewBindings.findChildViewById(rootView, id);
      if (isCalibratingText == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      TextureView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.tv_system_error;
      TextView tvSystemError = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemError == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here even though every child was found.
      return new ActivityBaseYqBinding((RelativeLayout) rootView, afl, btnChooseCamera,
          btnSwitchClientRole, btnSwitchView, effectDescText, isCalibratingText,
          localVideoViewContainer, remoteVideoView, tvSystemError);
    }
    // getResourceName gives the full package:type/entry name rather than the bare integer, which
    // keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
