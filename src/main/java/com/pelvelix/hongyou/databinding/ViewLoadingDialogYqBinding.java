/*
 * Binds the view_loading_dialog_yq layout, a RelativeLayout root holding one Fresco
 * SimpleDraweeView. bind finds that single child by id and returns it together with the root.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewLoadingDialogYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the only bound child, and the binding loads no image into it.
   */
  @NonNull
  public final SimpleDraweeView sdvLoading;

  public ViewLoadingDialogYqBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvLoading) {
    this.rootView = rootView;
    this.sdvLoading = sdvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingDialogYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDialogYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps bind working on the layout's
    // own root. Attaching through the inflater would instead return parent.
    View root = inflater.inflate(R.layout.view_loading_dialog_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDialogYqBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means sdv_loading was not found among the root's
    // descendants.
    missingId: {
      id = R.id.sdv_loading;
      SimpleDraweeView sdvLoading = ViewBindings.findChildViewById(rootView, id);
      if (sdvLoading == null) {
        break missingId;
      }

      return new ViewLoadingDialogYqBinding((RelativeLayout) rootView, sdvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
