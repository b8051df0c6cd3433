/*
 * Binds the activity_recharge_list_yq layout, exposing a Button, a CheckBox, a RecyclerView, a
 * PtrClassicFrameLayout and two TextViews under a ConstraintLayout root. inflate builds the tree
 * from that layout and passes its root to bind; bind looks up the six children in field order and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 * The binding keeps no state beyond these final fields.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityRechargeListYqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Bound from R.id.cb_check, so the field name does not match the id.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUserVip;

  public ActivityRechargeListYqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CheckBox checkBox, @NonNull RecyclerView recyclerView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame, @NonNull TextView tvMoney,
      @NonNull TextView tvUserVip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.tvMoney = tvMoney;
    this.tvUserVip = tvUserVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_list_yq, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate never
      // reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeListYqBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // A view with id cb_check that is not a CheckBox fails here with ClassCastException rather
      // than the missing-view message.
      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two TextViews,
      // tvMoney and tvUserVip, would still compile and bind them to the wrong fields.
      return new ActivityRechargeListYqBinding((ConstraintLayout) rootView, btnCommit, checkBox,
          recyclerView, rotateHeaderListViewFrame, tvMoney, tvUserVip);
    }
    // The name lookup runs only on failure, so a successful bind never reads resource names.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; later views are never checked once one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
