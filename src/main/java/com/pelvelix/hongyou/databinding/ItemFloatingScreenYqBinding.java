/*
 * Binds a layout made of a SelectableRoundedImageView and a TextView under a LinearLayout root.
 * inflate inflates the layout and passes its root to bind. bind finds iv_head, then tv_title, and
 * constructs the binding only when both are present; otherwise it throws naming the missing id.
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

public final class ItemFloatingScreenYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view behind iv_head must be a SelectableRoundedImageView, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  public ItemFloatingScreenYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingScreenYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingScreenYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.item_floating_screen_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingScreenYqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Checked only after iv_head was found. When both are missing, the message names iv_head
      // instead.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with any other root type fails here rather than
      // at construction.
      return new ItemFloatingScreenYqBinding((LinearLayout) rootView, ivHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
