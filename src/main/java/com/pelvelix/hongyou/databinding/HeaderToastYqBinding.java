/*
 * Binds the header_toast_yq layout: a LinearLayout root containing two RelativeLayout containers,
 * an image view and four text views. The inflate overloads create the view tree and pass it to
 * bind, which resolves seven children by id in a fixed order and throws on the first one absent.
 * The root is exposed twice, as rootView and as rootLayout, and both point at the same
 * LinearLayout.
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

import com.pelvelix.hongyou.R;

public final class HeaderToastYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerToast;

  @NonNull
  public final TextView headerToastBigimg;

  @NonNull
  public final TextView headerToastName;

  @NonNull
  public final RelativeLayout headerToastRe;

  @NonNull
  public final ImageView headerToastSmallimg;

  @NonNull
  public final TextView headerToastTime;

  @NonNull
  public final TextView headerToastTitle;

  /**
   * Same object as rootView, because bind assigns both from the one root, so changes made through
   * either field affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes the root and rootLayout as separate arguments, but bind always passes the same view for
   * both; a direct caller could pass different ones.
   */
  public HeaderToastYqBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerToast, @NonNull TextView headerToastBigimg,
      @NonNull TextView headerToastName, @NonNull RelativeLayout headerToastRe,
      @NonNull ImageView headerToastSmallimg, @NonNull TextView headerToastTime,
      @NonNull TextView headerToastTitle, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.headerToast = headerToast;
    this.headerToastBigimg = headerToastBigimg;
    this.headerToastName = headerToastName;
    this.headerToastRe = headerToastRe;
    this.headerToastSmallimg = headerToastSmallimg;
    this.headerToastTime = headerToastTime;
    this.headerToastTitle = headerToastTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the result is detached and carries no parent-derived
   * layout params.
   */
  @NonNull
  public static HeaderToastYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly;
   * passing a parent with attach false keeps the parent-derived layout params and leaves adding
   * the root to the caller.
   */
  @NonNull
  public static HeaderToastYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_toast_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderToastYqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is updated before every lookup so that after a break it still holds the id that failed;
    // for example, a missing header_toast_re stops after three successful lookups and the message
    // names header_toast_re.
    missingId: {
      id = R.id.header_toast;
      RelativeLayout headerToast = ViewBindings.findChildViewById(rootView, id);
      if (headerToast == null) {
        break missingId;
      }

      id = R.id.header_toast_bigimg;
      TextView headerToastBigimg = ViewBindings.findChildViewById(rootView, id);
      if (headerToastBigimg == null) {
        break missingId;
      }

      id = R.id.header_toast_name;
      TextView headerToastName = ViewBindings.findChildViewById(rootView, id);
      if (headerToastName == null) {
        break missingId;
      }

      id = R.id.header_toast_re;
      RelativeLayout headerToastRe = ViewBindings.findChildViewById(rootView, id);
      if (headerToastRe == null) {
        break missingId;
      }

      id = R.id.header_toast_smallimg;
      ImageView headerToastSmallimg = ViewBindings.findChildViewById(rootView, id);
      if (headerToastSmallimg == null) {
        break missingId;
      }

      id = R.id.header_toast_time;
      TextView headerToastTime = ViewBindings.findChildViewById(rootView, id);
      if (headerToastTime == null) {
        break missingId;
      }

      id = R.id.header_toast_title;
      TextView headerToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerToastTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast, which throws ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new HeaderToastYqBinding((LinearLayout) rootView, headerToast, headerToastBigimg,
          headerToastName, headerToastRe, headerToastSmallimg, headerToastTime, headerToastTitle,
          rootLayout);
    }
    // Converts the failing numeric id into its resource name so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
