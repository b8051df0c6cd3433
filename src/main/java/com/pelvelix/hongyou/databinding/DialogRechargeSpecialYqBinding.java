/*
 * Binds the dialog_recharge_special_yq layout: a ShapeLinearLayout root holding an info
 * LinearLayout plus cancel and confirm TextViews. Both inflate overloads pass the new tree to
 * bind. bind resolves ll_info, tv_cancel and tv_confirm in that order and throws a
 * NullPointerException naming the first one not found. A returned binding therefore always has all
 * three children set.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogRechargeSpecialYqBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public DialogRechargeSpecialYqBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSpecialYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so a detached root is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSpecialYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs; the inflation step itself never attaches.
    View root = inflater.inflate(R.layout.dialog_recharge_special_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSpecialYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm is read as a TextView, so any TextView subclass under that id also satisfies
      // the lookup.
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new DialogRechargeSpecialYqBinding((ShapeLinearLayout) rootView, infoLayout,
          cancelText, confirmText);
    }
    // Only one missing id is reported per call, even if later ones are also absent, because the
    // break skips the remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
