/*
 * Binds the view_panel_item_yq layout: a FrameLayout root holding a RelativeLayout background, an
 * image, an overlay View and two text views. bind resolves the five children by id and wraps them
 * with the root. Instances come either from inflate, which delegates to bind, or from the public
 * constructor.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ViewPanelItemYqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView ivMale;

  /**
   * Typed as plain View, so any View subclass placed under the overlay id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View overlay;

  /**
   * R.id.tv_money is also used by the svg_item_yq binding. Lookups are confined to the given root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  public ViewPanelItemYqBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull ImageView ivMale, @NonNull View overlay, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivMale = ivMale;
    this.overlay = overlay;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelItemYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelItemYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView places the root after parent's existing children.
    View root = inflater.inflate(R.layout.view_panel_item_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelItemYqBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is item_bg, iv_male, overlay, tv_money, tv_price. For example, a layout lacking
    // only tv_price passes four lookups and the error names tv_price.
    missingId: {
      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ViewPanelItemYqBinding((FrameLayout) rootView, itemBg, ivMale, overlay, tvMoney,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
