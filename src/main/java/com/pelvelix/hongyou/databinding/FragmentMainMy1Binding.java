/*
 * Gives typed access to the views of the fragment_main_my1 layout: thirteen children, most of them
 * AppCompatButtons, under a FrameLayout root. Inflation and binding are kept separate. Each
 * inflate overload builds the tree and forwards its root to bind, and callers holding an
 * already-inflated tree call bind directly. bind looks up every child by id, stops at the first
 * one it cannot find and reports that id in the exception. The fields are final and set once, so a
 * binding always refers to the single tree it was built from.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Stores only view references; it never touches listeners or view state.
 */
public final class FragmentMainMy1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to FrameLayout to fill it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btnCall1;

  @NonNull
  public final AppCompatButton btnCall2;

  @NonNull
  public final AppCompatButton btnDialog;

  @NonNull
  public final AppCompatButton btnImg;

  @NonNull
  public final AppCompatButton btnImgZip;

  @NonNull
  public final AppCompatButton btnMessageImage1;

  @NonNull
  public final AppCompatButton btnMessageImage2;

  @NonNull
  public final AppCompatButton btnMessagePermission;

  @NonNull
  public final AppCompatButton btnMessageToast;

  @NonNull
  public final AppCompatButton btnOut;

  @NonNull
  public final AppCompatImageView ivMessageImage;

  /**
   * Typed as the svgaplayer library's SVGAImageView, so the view in the layout must be of that
   * class or a subclass for the lookup to match the declared type.
   */
  @NonNull
  public final SVGAImageView svgaImv;

  /**
   * Parameter order matches the order of lookups in bind; it does no checking, so a caller that
   * skips bind may pass null despite the annotations.
   */
  public FragmentMainMy1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btnCall1, @NonNull AppCompatButton btnCall2,
      @NonNull AppCompatButton btnDialog, @NonNull AppCompatButton btnImg,
      @NonNull AppCompatButton btnImgZip, @NonNull AppCompatButton btnMessageImage1,
      @NonNull AppCompatButton btnMessageImage2, @NonNull AppCompatButton btnMessagePermission,
      @NonNull AppCompatButton btnMessageToast, @NonNull AppCompatButton btnOut,
      @NonNull AppCompatImageView ivMessageImage, @NonNull SVGAImageView svgaImv) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnCall1 = btnCall1;
    this.btnCall2 = btnCall2;
    this.btnDialog = btnDialog;
    this.btnImg = btnImg;
    this.btnImgZip = btnImgZip;
    this.btnMessageImage1 = btnMessageImage1;
    this.btnMessageImage2 = btnMessageImage2;
    this.btnMessagePermission = btnMessagePermission;
    this.btnMessageToast = btnMessageToast;
    this.btnOut = btnOut;
    this.ivMessageImage = ivMessageImage;
    this.svgaImv = svgaImv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMy1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which is
    // the view bind expects; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main_my1, parent, false);
    // Attaching is done manually after inflation, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMy1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id still set to the failing lookup's id; falling
    // through to the end means all thirteen children were found.
    missingId: {
      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_call1;
      AppCompatButton btnCall1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall1 == null) {
        break missingId;
      }

      id = R.id.btn_call2;
      AppCompatButton btnCall2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall2 == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      AppCompatButton btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_img;
      AppCompatButton btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_img_zip;
      AppCompatButton btnImgZip = ViewBindings.findChildViewById(rootView, id);
      if (btnImgZip == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton btnMessageImage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage1 == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton btnMessageImage2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageImage2 == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton btnMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMessagePermission == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton btnMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageToast == null) {
        break missingId;
      }

      id = R.id.btn_out;
      AppCompatButton btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // This is the last lookup, so if every earlier one succeeded, a failure here reports
      // svga_imv.
      id = R.id.svga_imv;
      SVGAImageView svgaImv = ViewBindings.findChildViewById(rootView, id);
      if (svgaImv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; a different root type throws
      // ClassCastException even when every child is present.
      return new FragmentMainMy1Binding((FrameLayout) rootView, btn1, btnCall1, btnCall2, btnDialog,
          btnImg, btnImgZip, btnMessageImage1, btnMessageImage2, btnMessagePermission,
          btnMessageToast, btnOut, ivMessageImage, svgaImv);
    }
    // Only reached after a break, so id is the first missing view's id; the resource lookup gives
    // its full name, such as the package-qualified id/btn_out when btn_out is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that names the view, not as a null return,
    // so callers always get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
