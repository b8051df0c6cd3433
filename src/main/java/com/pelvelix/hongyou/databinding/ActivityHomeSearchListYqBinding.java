/*
 * Holds typed references to the views of the activity_home_search_list_yq layout: the search field
 * and button, back and clear images, history area with a TagCloudView, and a RecyclerView inside a
 * PtrClassicFrameLayout. inflate creates the view tree and hands its root to bind, which callers
 * may also use directly on an existing view. bind resolves the nine required children in
 * declaration order and stops at the first one it cannot find. In that case it throws with that
 * view's resource name, and no partial binding is ever returned.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.next.tagview.TagCloudView;

public final class ActivityHomeSearchListYqBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind. The layout's top element must
   * therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final LinearLayout tbHomeTitle;

  @NonNull
  public final TextView tvSearch;

  public ActivityHomeSearchListYqBinding(@NonNull LinearLayout root, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClean, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerView, @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame,
      @NonNull TagCloudView tagCloud, @NonNull LinearLayout tbHomeTitle,
      @NonNull TextView tvSearch) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.tagCloud = tagCloud;
    this.tbHomeTitle = tbHomeTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeSearchListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that the returned view is always the new root. When
    // attachToParent is set, the root is added to the parent by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_home_search_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchListYqBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      // findChildViewById is generic, and the target type comes from this assignment. A view with
      // this id but a different class fails with ClassCastException rather than a null.
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      LinearLayout tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached once every lookup above has succeeded, so every argument here is non-null.
      return new ActivityHomeSearchListYqBinding((LinearLayout) rootView, etSearch, ivBack, ivClean,
          llHistory, recyclerView, rotateHeaderListViewFrame, tagCloud, tbHomeTitle, tvSearch);
    }
    // Lookups stop at the first miss. If both iv_back and tv_search were absent, only iv_back
    // would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
