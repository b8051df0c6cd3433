/*
 * Binds item_contect_yq, a LinearLayout row with a rounded head image, a GradientTextView for the
 * name and a plain TextView under tv_online. inflate creates the tree and bind resolves iv_head,
 * tv_name and tv_online in that order. A missing view is reported by the first absent id in that
 * sequence.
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

public final class ItemContectYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView headImage;

  /**
   * The view under tv_name must be a GradientTextView or a subclass. The generic result of
   * findChildViewById is cast on assignment in bind and throws ClassCastException for any other
   * type.
   */
  @NonNull
  public final GradientTextView nameText;

  @NonNull
  public final TextView onlineText;

  public ItemContectYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView headImage, @NonNull GradientTextView nameText,
      @NonNull TextView onlineText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameText = nameText;
    this.onlineText = onlineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContectYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContectYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contect_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContectYqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemContectYqBinding((LinearLayout) rootView, headImage, nameText, onlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
