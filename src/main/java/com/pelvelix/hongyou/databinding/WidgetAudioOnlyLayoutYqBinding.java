/*
 * Holds typed references to the views of the widget_audio_only_layout_yq layout: a FrameLayout
 * root containing a TableLayout and two TextViews. Callers either use inflate, which creates the
 * layout and then delegates to bind, or pass an already inflated root straight to bind. bind looks
 * up each child by ID and throws as soon as one is absent, so every constructed binding holds all
 * four views non-null.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class WidgetAudioOnlyLayoutYqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TableLayout tableLayoutState;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserType;

  public WidgetAudioOnlyLayoutYqBinding(@NonNull FrameLayout rootView,
      @NonNull TableLayout tableLayoutState, @NonNull TextView tvUserId,
      @NonNull TextView tvUserType) {
    this.root = rootView;
    this.tableLayoutState = tableLayoutState;
    this.tvUserId = tvUserId;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetAudioOnlyLayoutYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAudioOnlyLayoutYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_audio_only_layout_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAudioOnlyLayoutYqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource ID in id before searching. Breaking out of this block
    // therefore leaves id naming the first view that was not found, and the message below reports
    // that view.
    missingId: {
      id = R.id.table_layout_state;
      TableLayout tableLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutState == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // raises ClassCastException here.
      return new WidgetAudioOnlyLayoutYqBinding((FrameLayout) rootView, tableLayoutState, tvUserId,
          tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
