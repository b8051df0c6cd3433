/*
 * Binds the activity_camera_yq layout, a FrameLayout root with an AutoFitGlYqSurfaceView, two
 * image views and a FrameLayout panel, all of them required. inflate builds the view tree and
 * defers to bind. bind resolves the four children in order and returns a binding only when each
 * one is found; otherwise it throws, naming the first missing id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.view.AutoFitGlYqSurfaceView;

public final class ActivityCameraYqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutoFitGlYqSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llBeautyPanel;

  @NonNull
  public final ImageView switchCam;

  public ActivityCameraYqBinding(@NonNull FrameLayout rootView,
                                  @NonNull AutoFitGlYqSurfaceView glSurfaceView,
                                  @NonNull ImageView ivBack, @NonNull FrameLayout llBeautyPanel,
                                  @NonNull ImageView switchCam) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
    this.ivBack = ivBack;
    this.llBeautyPanel = llBeautyPanel;
    this.switchCam = switchCam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true adds it to parent
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraYqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // glSurfaceView is checked first, so a layout missing it reports that id even when later
      // children are also absent.
      id = R.id.glSurfaceView;
      AutoFitGlYqSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Resolved third; the field name llBeautyPanel drops the underscore of the ll_beautyPanel
      // id.
      id = R.id.ll_beautyPanel;
      FrameLayout llBeautyPanel = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyPanel == null) {
        break missingId;
      }

      id = R.id.switchCam;
      ImageView switchCam = ViewBindings.findChildViewById(rootView, id);
      if (switchCam == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException follows even after
      // every lookup has passed.
      return new ActivityCameraYqBinding((FrameLayout) rootView, glSurfaceView, ivBack, llBeautyPanel,
          switchCam);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
