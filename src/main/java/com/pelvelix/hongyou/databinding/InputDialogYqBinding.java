/*
 * Wraps the input_dialog_yq layout, whose root view is itself the single RegexEditText, so
 * rootView and editText refer to one object.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;
import com.hjq.widget.view.RegexEditText;

public final class InputDialogYqBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText editText;

  public InputDialogYqBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent when attachToParent is true, so that combination needs a non-null
   * parent.
   */
  @NonNull
  public static InputDialogYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogYqBinding bind(@NonNull View rootView) {
    // Checks for a null root explicitly and throws NullPointerException with the message rootView,
    // because there is no child id to look up and report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the edit text itself; a root of any other type fails this cast with
    // ClassCastException.
    RegexEditText editText = (RegexEditText) rootView;

    return new InputDialogYqBinding((RegexEditText) rootView, editText);
  }
}
