/*
 * Binds the dialog_gift_yq layout, rooted in a ShapeLinearLayout, and exposes a cancel icon, a
 * selection RecyclerView, a confirm Button and two TextViews for money and recharge. Both inflate
 * overloads end in bind. bind checks the five ids in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming one missing id. Callers that
 * already hold an inflated view can call bind directly.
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

public final class DialogGiftYqBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView rechargeText;

  public DialogGiftYqBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull RecyclerView selectList, @NonNull Button confirmButton,
      @NonNull TextView moneyText, @NonNull TextView rechargeText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.selectList = selectList;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.rechargeText = rechargeText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftYqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from a container, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the earliest one, starting
      // with iv_cancel, appears in the exception.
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

      id = R.id.tv_confirm;
      // The view under tv_confirm is read as a Button; if the layout holds a view of another class
      // under that id, the assignment fails with ClassCastException rather than returning null.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ShapeLinearLayout.
      return new DialogGiftYqBinding((ShapeLinearLayout) rootView, cancelIcon, selectList,
          confirmButton, moneyText, rechargeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
