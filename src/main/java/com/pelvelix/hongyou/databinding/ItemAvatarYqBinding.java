/*
 * Binds the item_avatar_yq layout: a FrameLayout root with a SelectableRoundedImageView under
 * iv_image and an ImageView under iv_select. The inflate overloads build the view tree and hand it
 * to bind. bind resolves both children in a fixed order and either returns a holder or throws
 * naming the absent id.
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
import com.joooonho.SelectableRoundedImageView;

public final class ItemAvatarYqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView avatarImage;

  @NonNull
  public final ImageView selectImage;

  public ItemAvatarYqBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView avatarImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarYqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarYqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      SelectableRoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If iv_image is found but iv_select is absent, the
      // exception names iv_select rather than iv_image.
      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemAvatarYqBinding((FrameLayout) rootView, avatarImage, selectImage);
    }
    // getResourceName gives the full package:type/entry form, so for that case the message ends
    // with id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
