/*
 * Binds the fragment_joinchannel_video_yq layout, whose root is a RelativeLayout, to six typed
 * children: an AppCompatButton, an AppCompatEditText, two FrameLayouts, a LinearLayout and a
 * ConstraintLayout. inflate inflates the layout and hands its root to bind. bind looks up each
 * child in order and either returns a fully populated holder or throws, naming the first absent
 * ID.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class FragmentJoinchannelVideoYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatEditText etChannel;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final ConstraintLayout videoContainer;

  public FragmentJoinchannelVideoYqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatEditText etChannel,
      @NonNull FrameLayout flLocal, @NonNull FrameLayout flRemote, @NonNull LinearLayout llJoin,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.etChannel = etChannel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.llJoin = llJoin;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinchannelVideoYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinchannelVideoYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attachment happens afterwards, so the returned
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_joinchannel_video_yq, parent, false);
    // Needs a non-null parent when true; a null parent with attachToParent set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinchannelVideoYqBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order. id always holds the latest attempted ID, so the throw
    // after the block can report which one was missing.
    missingId: {
      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_channel;
      AppCompatEditText etChannel = ViewBindings.findChildViewById(rootView, id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.video_container;
      // videoContainer must be a ConstraintLayout; a different view type under this ID fails with
      // a cast error during assignment rather than a null.
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout, or this cast
      // throws.
      return new FragmentJoinchannelVideoYqBinding((RelativeLayout) rootView, btnJoin, etChannel,
          flLocal, flRemote, llJoin, videoContainer);
    }
    // For example, a layout that has btn_join but lacks et_channel produces an exception naming
    // the et_channel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
