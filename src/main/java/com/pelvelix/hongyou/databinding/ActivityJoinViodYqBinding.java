/*
 * Binds the activity_join_viod_yq layout: a ConstraintLayout with two FrameLayout containers named
 * for local and remote video. inflate creates the tree and hands its root to bind, which looks up
 * both containers by id. The result is either a binding with both references or an exception
 * naming the first missing container.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityJoinViodYqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Empty holder named for the local video view. Only the FrameLayout reference is kept here.
   */
  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  public ActivityJoinViodYqBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout localVideoViewContainer,
      @NonNull FrameLayout remoteVideoViewContainer) {
    this.root = root;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJoinViodYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinViodYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, inflate returns the new root itself, which bind needs. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_join_viod_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinViodYqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local container is checked before the remote one. If both are absent, only
      // local_video_view_container is reported.
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // Reached only when both containers were found. The root cast requires a ConstraintLayout at
      // the layout's top.
      return new ActivityJoinViodYqBinding((ConstraintLayout) rootView, localVideoViewContainer,
          remoteVideoViewContainer);
    }
    // Turns the last tried id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
