/*
 * Binds the activity_image_pager_yq layout, a RelativeLayout holding a back image, a ViewPager and
 * an index text. inflate builds the view tree and passes its root to bind. bind looks up the three
 * children and either returns a complete binding or throws naming the first id that was not found.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.R;

public final class ActivityImagePagerYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvIndex;

  public ActivityImagePagerYqBinding(@NonNull RelativeLayout root, @NonNull ImageView icBack,
      @NonNull ViewPager pager, @NonNull TextView tvIndex) {
    this.root = root;
    this.icBack = icBack;
    this.pager = pager;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImagePagerYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is always the inflated root. Attaching, when requested,
    // happens separately.
    View root = inflater.inflate(R.layout.activity_image_pager_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerYqBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order ic_back, pager, tv_index. A break leaves id at the one
    // that failed.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityImagePagerYqBinding((RelativeLayout) rootView, icBack, pager, tvIndex);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
