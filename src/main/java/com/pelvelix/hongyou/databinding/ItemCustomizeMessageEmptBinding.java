/*
 * Wraps item_customize_message_empt, a layout whose RelativeLayout root exposes no child views, so
 * the holder carries only the root. The inflate overloads follow the same attach rules as the
 * other bindings, and bind inspects nothing beyond the root itself.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;

public final class ItemCustomizeMessageEmptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCustomizeMessageEmptBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeMessageEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeMessageEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customize_message_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeMessageEmptBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports. It is thrown with
    // the message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new ItemCustomizeMessageEmptBinding((RelativeLayout) rootView);
  }
}
