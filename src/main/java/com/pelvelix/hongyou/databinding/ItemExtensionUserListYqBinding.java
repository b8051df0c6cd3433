/*
 * Binds a row layout with a SelectableRoundedImageView, a GradientTextView and three TextViews,
 * looked up by the ids iv_head, tv_info, tv_name, tv_number and tv_time. inflate inflates the
 * layout and passes the root to bind. bind checks each id in turn, throws on the first one absent,
 * and otherwise builds the object with the root cast to LinearLayout.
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

public final class ItemExtensionUserListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvName is a GradientTextView, not a plain TextView. The view with id tv_name in this layout
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  public ItemExtensionUserListYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivHead, @NonNull TextView tvInfo,
      @NonNull GradientTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtensionUserListYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root is unattached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtensionUserListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. Attaching is a separate addView
    // call, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_extension_user_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtensionUserListYqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. A root that is not a LinearLayout makes the
      // cast throw.
      return new ItemExtensionUserListYqBinding((LinearLayout) rootView, ivHead, tvInfo, tvName,
          tvNumber, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
