/*
 * Binds the item_album_other_list_yq layout: a LinearLayout root with a
 * SelectableRoundedImageView, two RelativeLayout containers and one price text view. The inflate
 * overloads inflate the layout and pass the root to bind, which resolves the four children by id
 * and stops at the first one absent.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemAlbumOtherListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  @NonNull
  public final RelativeLayout llLock;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigns the views as given; the references never change after construction, because every
   * field is final.
   */
  public ItemAlbumOtherListYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivImage, @NonNull RelativeLayout llLock,
      @NonNull RelativeLayout llMain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLock = llLock;
    this.llMain = llMain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumOtherListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolves layout params against the parent but adds the root only when attachToParent is true;
   * that case dereferences the parent, so it must not be null.
   */
  @NonNull
  public static ItemAlbumOtherListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_other_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumOtherListYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // ll_lock and ll_main share the RelativeLayout type and are told apart only by id, so swapping
    // their ids in the layout would bind them to the wrong fields without any error.
    missingId: {
      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      RelativeLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type fails here
      // with ClassCastException.
      return new ItemAlbumOtherListYqBinding((LinearLayout) rootView, ivImage, llLock, llMain,
          tvPrice);
    }
    // The numeric id left by the last lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
