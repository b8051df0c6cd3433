/*
 * Binds the item_album_person_list_yq layout: a LinearLayout root holding an add icon, a
 * SelectableRoundedImageView, two further image views, a RelativeLayout and a LinearLayout
 * container, and two text views. Both inflate overloads create the tree and delegate to bind,
 * which resolves eight children in a fixed order and throws NullPointerException naming the first
 * id not found. All view fields are final and assigned once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemAlbumPersonListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  /**
   * Bound from the id iv_paly_video; the field name and the resource id are spelled differently,
   * so searching the layout for the field name will not find this view.
   */
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvOnLineState;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the eight views unchecked; only bind ensures that they all come from the same inflated
   * tree.
   */
  public ItemAlbumPersonListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout llMain, @NonNull LinearLayout llPrice,
      @NonNull TextView tvOnLineState, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.llPrice = llPrice;
    this.tvOnLineState = tvOnLineState;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for resolving layout params.
   */
  @NonNull
  public static ItemAlbumPersonListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on the parent, so a null parent is allowed only with
   * attachToParent false.
   */
  @NonNull
  public static ItemAlbumPersonListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_person_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPersonListYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each search so that on break it names the failing view; e.g. if iv_select
    // is missing, the first three lookups succeed and the message reports iv_select.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Uses the id as spelled in the layout, iv_paly_video; renaming it there requires changing
      // this reference too.
      id = R.id.iv_paly_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_onLineState;
      TextView tvOnLineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast can still throw ClassCastException
      // if the root is not a LinearLayout.
      return new ItemAlbumPersonListYqBinding((LinearLayout) rootView, ivAdd, ivImage, ivPlayVideo,
          ivSelect, llMain, llPrice, tvOnLineState, tvPrice);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
