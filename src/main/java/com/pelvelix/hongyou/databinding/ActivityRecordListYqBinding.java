/*
 * Holds typed references to the four child views of the activity_record_list_yq layout, whose root
 * is a LinearLayout. Both inflate overloads funnel into bind. bind finds each child by id in a
 * fixed order and only then calls the constructor, so an instance exists only when every view was
 * found.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRecordListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout tbHomeTitle;

  @NonNull
  public final ViewPager viewPager;

  public ActivityRecordListYqBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout tbHomeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.magicIndicator = magicIndicator;
    this.tbHomeTitle = tbHomeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. Attaching, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListYqBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view, and the lookups after it
    // are skipped. A missing view_pager, for instance, is reported only after the first three
    // lookups succeed.
    missingId: {
      id = R.id.iv_home_back;
      ImageView ivHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      LinearLayout tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityRecordListYqBinding((LinearLayout) rootView, ivHomeBack, magicIndicator,
          tbHomeTitle, viewPager);
    }
    // Reports the first missing view by its resource name, wrapped in a NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
