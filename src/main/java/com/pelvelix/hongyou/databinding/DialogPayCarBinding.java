/*
 * Binds the dialog_pay_car layout, rooted in a ShapeLinearLayout, to eight child views: two
 * ImageViews, a money LinearLayout, a confirm Button and four TextViews. Either inflate overload
 * produces the tree and calls bind. bind resolves the ids one by one and throws a
 * NullPointerException naming the first missing id, so a binding exists only when all eight views
 * are present. The public final fields are set once in the constructor and shared with callers as
 * they are.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogPayCarBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public DialogPayCarBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull ImageView image, @NonNull LinearLayout moneyLayout, @NonNull Button confirmButton,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.image = image;
    this.moneyLayout = moneyLayout;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout parameters derived from parent but stays
    // unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pay_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order iv_cancel, iv_image, ll_money, tv_confirm, tv_money, tv_name, tv_price, tv_title
      // decides which id is reported: if tv_name and tv_title are both absent, the block breaks at
      // tv_name and tv_title is never checked.
      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm is expected to be a Button here, while the other text ids are read as
      // TextViews.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts rootView to ShapeLinearLayout; a root of another type fails here, after all the
      // lookups have passed.
      return new DialogPayCarBinding((ShapeLinearLayout) rootView, cancelIcon, image, moneyLayout,
          confirmButton, moneyText, nameText, priceText, titleText);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
