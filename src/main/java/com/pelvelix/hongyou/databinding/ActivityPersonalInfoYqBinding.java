/*
 * Binds the activity_personal_info_yq layout: a LinearLayout root with two TextViews and two
 * ListViews exposed as final fields. inflate builds the tree and passes its root to bind, which
 * finds the four children in field order and throws on the first one absent, so a returned object
 * always has every field set.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityPersonalInfoYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exitapp;

  @NonNull
  public final TextView myPersonalInfoTextview;

  @NonNull
  public final ListView personalInfoFunctionListview;

  @NonNull
  public final ListView personalInfoOtherListview;

  /**
   * Stores the four children and the root as given; bind is the path that guarantees they are
   * non-null.
   */
  public ActivityPersonalInfoYqBinding(@NonNull LinearLayout rootView, @NonNull TextView exitapp,
      @NonNull TextView myPersonalInfoTextview, @NonNull ListView personalInfoFunctionListview,
      @NonNull ListView personalInfoOtherListview) {
    this.rootView = rootView;
    this.exitapp = exitapp;
    this.myPersonalInfoTextview = myPersonalInfoTextview;
    this.personalInfoFunctionListview = personalInfoFunctionListview;
    this.personalInfoOtherListview = personalInfoOtherListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is the separate addView step,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_personal_info_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoYqBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // exitapp is checked first, so when several views are absent the message names the earliest
      // in this order.
      id = R.id.exitapp;
      TextView exitapp = ViewBindings.findChildViewById(rootView, id);
      if (exitapp == null) {
        break missingId;
      }

      id = R.id.my_personal_info_textview;
      TextView myPersonalInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (myPersonalInfoTextview == null) {
        break missingId;
      }

      id = R.id.personal_info_function_listview;
      ListView personalInfoFunctionListview = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoFunctionListview == null) {
        break missingId;
      }

      id = R.id.personal_info_other_listview;
      ListView personalInfoOtherListview = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoOtherListview == null) {
        break missingId;
      }

      // Runs only after all four lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPersonalInfoYqBinding((LinearLayout) rootView, exitapp,
          myPersonalInfoTextview, personalInfoFunctionListview, personalInfoOtherListview);
    }
    // The name is resolved only on the failure path, from the id left by the last break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
