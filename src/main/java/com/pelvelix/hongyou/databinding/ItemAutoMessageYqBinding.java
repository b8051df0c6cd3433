/*
 * Binds the item_auto_message_yq layout, a LinearLayout root holding one TextView, through the
 * inflate-then-bind path, and fails if the text view's id is absent.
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

public final class ItemAutoMessageYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoMessage;

  public ItemAutoMessageYqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAutoMessage) {
    this.rootView = rootView;
    this.tvAutoMessage = tvAutoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoMessageYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called only when attachToParent is true, and it then needs a non-null parent.
   */
  @NonNull
  public static ItemAutoMessageYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_message_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoMessageYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // There is only one lookup, so whenever the block is left by break, id holds tv_auto_message.
    missingId: {
      id = R.id.tv_auto_message;
      TextView tvAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the text view is found, so a wrong root type
      // throws ClassCastException here.
      return new ItemAutoMessageYqBinding((LinearLayout) rootView, tvAutoMessage);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
