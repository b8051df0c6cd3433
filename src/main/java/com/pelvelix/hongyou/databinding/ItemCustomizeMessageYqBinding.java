/*
 * Binds item_customize_message_yq: a RelativeLayout root with an ImageView under img_show_gift, a
 * LinearLayout under left, and TextViews under text0 and text1. inflate builds the tree and bind
 * finds the four children in that order. A holder is returned only once all four are present;
 * otherwise bind throws with the first absent id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ItemCustomizeMessageYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView giftImage;

  /**
   * leftLayout is a container inside the root; any children it has that are not bound here are
   * reachable only through it.
   */
  @NonNull
  public final LinearLayout leftLayout;

  /**
   * firstText maps to id text0 and secondText to id text1.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ItemCustomizeMessageYqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftImage, @NonNull LinearLayout leftLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.leftLayout = leftLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeMessageYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeMessageYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. This keeps the parent's
    // layout params on the root while attachment is decided separately.
    View root = inflater.inflate(R.layout.item_customize_message_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeMessageYqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.img_show_gift;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // Example: if img_show_gift and left are found but text0 is absent, id equals R.id.text0
      // when the block breaks. The message ends with id/text0, and text1 is never looked up.
      id = R.id.text0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemCustomizeMessageYqBinding((RelativeLayout) rootView, giftImage, leftLayout,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
