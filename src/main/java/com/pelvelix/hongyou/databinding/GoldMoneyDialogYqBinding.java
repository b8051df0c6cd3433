/*
 * Holds typed references to the views of the gold_money_dialog_yq layout: an input field, a close
 * image, a title and three text views under a ShapeLinearLayout root. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each child by id and fails on the
 * first one that is absent. A caller that has already inflated the layout can call bind directly.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class GoldMoneyDialogYqBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to this type, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etEnputMoney;

  @NonNull
  public final AppCompatImageView ivAddressCloser;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvLetMoney;

  @NonNull
  public final TextView tvMoneyPoint;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the given views without checking them; only bind guarantees that each one was found in
   * the same tree, so direct callers must supply matching views.
   */
  public GoldMoneyDialogYqBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etEnputMoney, @NonNull AppCompatImageView ivAddressCloser,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull TextView tvLetMoney,
      @NonNull TextView tvMoneyPoint, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etEnputMoney = etEnputMoney;
    this.ivAddressCloser = ivAddressCloser;
    this.tvAddressTitle = tvAddressTitle;
    this.tvLetMoney = tvLetMoney;
    this.tvMoneyPoint = tvMoneyPoint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static GoldMoneyDialogYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attach false so the root's layout params are resolved against
   * it, and the root is added with addView only when attachToParent is true; attachToParent true
   * with a null parent therefore fails at addView.
   */
  @NonNull
  public static GoldMoneyDialogYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_money_dialog_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldMoneyDialogYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup writes its id before searching, so on break id names exactly the missing view;
    // e.g. if tv_let_money is absent, the first three lookups succeed and the error names
    // tv_let_money.
    missingId: {
      id = R.id.et_enput_money;
      EditText etEnputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etEnputMoney == null) {
        break missingId;
      }

      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_let_money;
      TextView tvLetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLetMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_point;
      TextView tvMoneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPoint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast is the last step that can
      // fail.
      return new GoldMoneyDialogYqBinding((ShapeLinearLayout) rootView, etEnputMoney,
          ivAddressCloser, tvAddressTitle, tvLetMoney, tvMoneyPoint, tvSure);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
