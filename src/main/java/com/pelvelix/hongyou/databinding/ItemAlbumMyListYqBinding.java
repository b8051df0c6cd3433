/*
 * Binds the item_album_my_list_yq layout: a LinearLayout root with a RelativeLayout and a
 * LinearLayout container, three image views (one of them a SelectableRoundedImageView) and two
 * text views. inflate builds the tree and hands it to bind, which resolves the seven children in a
 * fixed order and raises NullPointerException naming the first id not present. The fields are
 * final, so a binding keeps pointing at the same views for its lifetime.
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

public final class ItemAlbumMyListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SelectableRoundedImageView ivImage;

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
   * Stores references without checking them; only bind ensures that every argument was found in
   * the same tree.
   */
  public ItemAlbumMyListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout llMain, @NonNull LinearLayout llPrice,
      @NonNull TextView tvOnLineState, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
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
   * Uses no parent, so the root's layout params from the XML are not resolved against a container.
   */
  @NonNull
  public static ItemAlbumMyListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView only when attachToParent is true, and that path calls the
   * parent directly, so the parent must not be null then.
   */
  @NonNull
  public static ItemAlbumMyListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_my_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumMyListYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step assigns id before the search; if, say, ll_price is missing, four lookups pass and
    // id stays at ll_price, which the message then reports. Resource ids are case-sensitive, so
    // tv_onLineState must match the layout exactly.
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

      // Reached only when all seven lookups succeeded; the root is cast here, so a
      // non-LinearLayout root throws ClassCastException instead.
      return new ItemAlbumMyListYqBinding((LinearLayout) rootView, ivAdd, ivImage, ivSelect, llMain,
          llPrice, tvOnLineState, tvPrice);
    }
    // getResourceName supplies the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
