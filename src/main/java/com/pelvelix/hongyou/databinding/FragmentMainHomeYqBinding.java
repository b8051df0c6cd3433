/*
 * Maps the fragment_main_home_yq layout, rooted in a LinearLayout, to fields for a Banner, a
 * ScrollableLayout, a MagicIndicator with a ViewPager, an AutoPollYqRecyclerView and several
 * image, text and layout views. inflate inflates the layout and delegates to bind. bind resolves
 * twelve children by ID in field order and builds the holder, or throws naming the first ID it
 * could not find. Unlike the other children, container is not looked up: bind takes it from the
 * root itself, so container and rootView are the same object.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.view.AutoPollYqRecyclerView;
import com.scrollablelayout.ScrollableLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHomeYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both, so changes made
   * through one show through the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivHomeSign;

  @NonNull
  public final ImageView ivQqs;

  @NonNull
  public final ImageView ivSpsp;

  @NonNull
  public final ImageView ivYysp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollableLayout mScrollableLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AutoPollYqRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final LinearLayout tbHomeTitle;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMainHomeYqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Banner banner, @NonNull ImageView ivHomeSign,
      @NonNull ImageView ivQqs, @NonNull ImageView ivSpsp, @NonNull ImageView ivYysp,
      @NonNull LinearLayout llTop, @NonNull ScrollableLayout mScrollableLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull AutoPollYqRecyclerView recyclerView,
      @NonNull LinearLayout rlHead, @NonNull LinearLayout tbHomeTitle,
      @NonNull TextView tvHomeSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.banner = banner;
    this.ivHomeSign = ivHomeSign;
    this.ivQqs = ivQqs;
    this.ivSpsp = ivSpsp;
    this.ivYysp = ivYysp;
    this.llTop = llTop;
    this.mScrollableLayout = mScrollableLayout;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tbHomeTitle = tbHomeTitle;
    this.tvHomeSearch = tvHomeSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. parent only provides layout parameters, and the
    // addView below does the attaching, so bind still gets the layout root.
    View root = inflater.inflate(R.layout.fragment_main_home_yq, parent, false);
    // Requires a non-null parent when true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeYqBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the throw after the block can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with a
      // cast error and never reaches the missing-ID message.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, lookups run in field order and the first absent ID wins. A layout missing
      // both banner and view_pager reports only banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_home_sign;
      ImageView ivHomeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSign == null) {
        break missingId;
      }

      id = R.id.iv_qqs;
      ImageView ivQqs = ViewBindings.findChildViewById(rootView, id);
      if (ivQqs == null) {
        break missingId;
      }

      id = R.id.iv_spsp;
      ImageView ivSpsp = ViewBindings.findChildViewById(rootView, id);
      if (ivSpsp == null) {
        break missingId;
      }

      id = R.id.iv_yysp;
      ImageView ivYysp = ViewBindings.findChildViewById(rootView, id);
      if (ivYysp == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mScrollableLayout;
      ScrollableLayout mScrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mScrollableLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Requested as AutoPollYqRecyclerView, so a view of another class under recycler_view fails
      // with a cast error instead of breaking out.
      AutoPollYqRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      LinearLayout tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here, which cannot fail once the earlier cast succeeded. The root
      // argument and container are the same view.
      return new FragmentMainHomeYqBinding((LinearLayout) rootView, container, banner, ivHomeSign,
          ivQqs, ivSpsp, ivYysp, llTop, mScrollableLayout, magicIndicator, recyclerView, rlHead,
          tbHomeTitle, tvHomeSearch, viewPager);
    }
    // getResourceName gives the package-qualified entry name, so a missing tv_home_search is
    // reported with its full id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
