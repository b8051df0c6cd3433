/*
 * Binds the activity_quick_message_yq layout: a ConstraintLayout root holding a RecyclerView, a
 * PtrClassicFrameLayout and a TitleBar. inflate creates the tree and passes its root to bind,
 * which checks the three children in order and throws a NullPointerException naming the first
 * absent id. A returned object has all fields non-null.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.bar.TitleBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityQuickMessageYqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  /**
   * Bound from R.id.tb, so the field name does not match the layout id.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivityQuickMessageYqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMessageYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickMessageYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the view is attached, if asked, by the addView call that
    // follows, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_quick_message_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMessageYqBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      // Renaming tb in the layout means changing this id, while the titleBar field keeps its name.
      id = R.id.tb;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast throws ClassCastException for a root
      // other than ConstraintLayout.
      return new ActivityQuickMessageYqBinding((ConstraintLayout) rootView, recyclerView,
          rotateHeaderListViewFrame, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id left by the last break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
