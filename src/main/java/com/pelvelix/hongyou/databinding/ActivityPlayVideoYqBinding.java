/*
 * Binds the activity_play_video_yq layout, exposing its RelativeLayout root, the same root again
 * as container, and one GSYSampleADVideoPlayer. inflate builds the tree and bind finds the player,
 * throwing NullPointerException if it is absent.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

public final class ActivityPlayVideoYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GSYSampleADVideoPlayer videoPlayer;

  public ActivityPlayVideoYqBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull GSYSampleADVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_video_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoYqBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child, so container and rootView point at one object;
    // this cast runs before any lookup, so a root of another class fails with ClassCastException
    // first.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // With a single lookup, a break can only leave R.id.video_player in id.
    missingId: {
      id = R.id.video_player;
      GSYSampleADVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The second cast sees the same object as the first and cannot fail once that one passed.
      return new ActivityPlayVideoYqBinding((RelativeLayout) rootView, container, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
