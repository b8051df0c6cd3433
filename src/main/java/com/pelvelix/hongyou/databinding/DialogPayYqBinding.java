/*
 * Binds the dialog_pay_yq layout, rooted in a ShapeLinearLayout, to a cancel icon, a selection
 * RecyclerView, cancel and confirm Buttons, and money and title TextViews. inflate creates the
 * tree and hands it to bind. bind checks six ids in order and throws a NullPointerException naming
 * the first absent one; otherwise every field of the returned binding is non-null.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogPayYqBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView titleText;

  public DialogPayYqBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull RecyclerView selectList, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView moneyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.selectList = selectList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching means layout parameters are resolved against parent before
    // the view is actually added to it.
    View root = inflater.inflate(R.layout.dialog_pay_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_cancel and the Button under tv_cansel are separate ids, so both must exist for bind to
      // succeed.
      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.rv_select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      // The id tv_cansel is looked up exactly as spelled; the field name cancelButton has no
      // effect on which view is found.
      id = R.id.tv_cansel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If tv_money is the only missing view, four lookups succeed first and the exception names
      // tv_money.
      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout at the top of the layout.
      return new DialogPayYqBinding((ShapeLinearLayout) rootView, cancelIcon, selectList,
          cancelButton, confirmButton, moneyText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
