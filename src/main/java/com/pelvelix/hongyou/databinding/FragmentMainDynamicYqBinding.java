/*
 * Gives typed access to the views of fragment_main_dynamic_yq, whose root is a LinearLayout
 * holding a MagicIndicator, a ViewPager, and image and text views. A caller gets an instance from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a root it
 * already has. The holder is immutable and is only produced when all seven children exist.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainDynamicYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout tbHomeTitle;

  /**
   * Typed as ImageView, because bind requests this ID as an ImageView, so treat it as an image
   * view whatever its name suggests.
   */
  @NonNull
  public final ImageView tvCreate;

  @NonNull
  public final TextView tvMsgDt;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMainDynamicYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull RelativeLayout llMsg, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout tbHomeTitle, @NonNull ImageView tvCreate, @NonNull TextView tvMsgDt,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llMsg = llMsg;
    this.magicIndicator = magicIndicator;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCreate = tvCreate;
    this.tvMsgDt = tvMsgDt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDynamicYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDynamicYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value stays the layout root, and parent, if given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_dynamic_yq, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDynamicYqBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the exception below, with id still set to that view's ID.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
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

      id = R.id.tv_create;
      // Resolving tv_create into an ImageView means a TextView placed under that ID would fail
      // with a cast error instead of breaking out.
      ImageView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_msg_dt;
      TextView tvMsgDt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDt == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast happens only after all seven children are
      // found.
      return new FragmentMainDynamicYqBinding((LinearLayout) rootView, ivMsg, llMsg,
          magicIndicator, tbHomeTitle, tvCreate, tvMsgDt, viewPager);
    }
    // Builds the message from the package-qualified name of the first missing ID, so a layout
    // lacking view_pager reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
