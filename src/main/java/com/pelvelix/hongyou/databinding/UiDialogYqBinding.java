/*
 * Binds the ui_dialog_yq layout, whose CardView root holds a container, a title, cancel and
 * confirm texts, and a divider view. inflate creates the tree without attaching it, optionally
 * adds it to parent, and passes it to bind. bind resolves the five children by id and builds the
 * holder. The constructor can also be called directly with views the caller already has.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.widget.view.SmartTextView;

public final class UiDialogYqBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiCancel;

  /**
   * Confirm is an AppCompatTextView while title and cancel are SmartTextView, so code that types
   * these fields must use the matching class.
   */
  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Typed as plain View, so only View methods are available on the line without a cast.
   */
  @NonNull
  public final View vUiLine;

  public UiDialogYqBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogYqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order container, cancel, confirm, title, line. For example, if only
    // v_ui_line is absent, four lookups succeed and the exception names v_ui_line.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView; other root types throw
      // ClassCastException.
      return new UiDialogYqBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
