/*
 * Binds the activity_clock_in_success_yq layout, a LinearLayout root with a Button and a TextView
 * that are both required. inflate creates the tree and calls bind. bind finds tv_confirm and then
 * tv_goldCoin, and builds the binding only when both exist.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityClockInSuccessYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a Button despite its tv prefix; a view with this id but of another class fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvGoldCoin;

  public ActivityClockInSuccessYqBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvConfirm, @NonNull TextView tvGoldCoin) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvGoldCoin = tvGoldCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInSuccessYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInSuccessYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. attachToParent true adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_in_success_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInSuccessYqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after tv_confirm is found, so when both are absent the error names
      // tv_confirm.
      id = R.id.tv_goldCoin;
      TextView tvGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      return new ActivityClockInSuccessYqBinding((LinearLayout) rootView, tvConfirm, tvGoldCoin);
    }
    // id holds the first lookup that returned null, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
