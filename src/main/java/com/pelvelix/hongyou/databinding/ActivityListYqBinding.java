/*
 * Binds the activity_list_yq layout: a FrameLayout root holding an info LinearLayout and a
 * RecyclerView inside a PtrClassicFrameLayout. The inflate overloads create the tree and pass its
 * root to bind. bind finds the three children by id in a fixed order. It returns a complete
 * binding, or throws at the first child it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityListYqBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast in bind, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  public ActivityListYqBinding(@NonNull FrameLayout root, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerView, @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame) {
    this.root = root;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the new root and not the parent. When
    // attachToParent is true, the root is added below.
    View root = inflater.inflate(R.layout.activity_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListYqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go ll_info, recyclerView, then rotate_header_list_view_frame. Each miss breaks out
      // with id still set to it.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      // The type comes from this assignment. If the id belongs to a view of another class, the
      // failure is a ClassCastException rather than the missing-view exception below.
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      // Runs only when none of the three lookups returned null.
      return new ActivityListYqBinding((FrameLayout) rootView, llInfo, recyclerView,
          rotateHeaderListViewFrame);
    }
    // Reports the name of the first required view that could not be found under the given root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
