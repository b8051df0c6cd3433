/*
 * Binds the item_access_record_list_yq layout: a LinearLayout root holding a
 * SelectableRoundedImageView, a GradientTextView and a plain TextView. The inflate overloads build
 * the tree and delegate to bind, which finds the three children by id and throws naming the first
 * one missing. Passing the row's parent to the three-argument inflate gives the root layout params
 * sized for that parent.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;
import com.william.gradient.GradientTextView;

public final class ItemAccessRecordListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemAccessRecordListYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivHead, @NonNull GradientTextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessRecordListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so that bind runs on the row root itself; attachToParent
   * true then adds the root with addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemAccessRecordListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_access_record_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessRecordListYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order iv_head, tv_name, tv_time; a layout lacking only tv_time passes two
    // lookups and leaves id at tv_time for the message.
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ItemAccessRecordListYqBinding((LinearLayout) rootView, ivHead, tvName, tvTime);
    }
    // The resource name of the failing id becomes part of the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
