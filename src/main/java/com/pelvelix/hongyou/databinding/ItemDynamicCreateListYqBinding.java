/*
 * Binds item_dynamic_create_list_yq, a LinearLayout whose children include an add image, a delete
 * image, a rounded image and a RelativeLayout under ll_main. inflate creates the tree and bind
 * finds iv_add, iv_delete, iv_image and ll_main in that order. bind either returns a holder with
 * all four set or throws a NullPointerException naming the first absent id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemDynamicCreateListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  /**
   * The field is named image but is bound from iv_image. The view under that id must be a
   * SelectableRoundedImageView or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView image;

  /**
   * Comes from ll_main, but the view must be a RelativeLayout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  public ItemDynamicCreateListYqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView deleteImage,
      @NonNull SelectableRoundedImageView image, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.image = image;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCreateListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCreateListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up the parent's layout params.
    // Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_dynamic_create_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCreateListYqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new ItemDynamicCreateListYqBinding((LinearLayout) rootView, addImage, deleteImage,
          image, mainLayout);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
