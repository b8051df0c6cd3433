/*
 * Binds the activity_binding_phone_yq layout, exposing a commit button, a CountdownView, two
 * EditText fields and the LinearLayout that holds them. Every instance comes from bind, called
 * either directly or after inflate. bind resolves the five children in a fixed order before
 * constructing the object. If any child is missing, no binding is returned and a
 * NullPointerException names the first absent id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.widget.view.CountdownView;

public final class ActivityBindingPhoneYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CountdownView cvLoginCountdown;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText etLoginYzm;

  @NonNull
  public final LinearLayout llLoginBody;

  public ActivityBindingPhoneYqBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button loginButton,
                                        @NonNull CountdownView cvLoginCountdown,
                                        @NonNull EditText phoneEdit, @NonNull EditText etLoginYzm,
                                        @NonNull LinearLayout llLoginBody) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.cvLoginCountdown = cvLoginCountdown;
    this.phoneEdit = phoneEdit;
    this.etLoginYzm = etLoginYzm;
    this.llLoginBody = llLoginBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. Attaching happens below only when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_binding_phone_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneYqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: with cv_login_countdown absent, id is left holding that id, the remaining three
    // lookups are skipped, and the message names cv_login_countdown.
    missingId: {
      id = R.id.btn_login_commit;
      Button btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment gives the result its CountdownView type. A view
      // with this id but of another class fails with ClassCastException rather than with the
      // missing-view error.
      id = R.id.cv_login_countdown;
      CountdownView cvLoginCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_yzm;
      EditText etLoginYzm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginYzm == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      // All five children are non-null here; the root itself must be a LinearLayout for the cast
      // to succeed.
      return new ActivityBindingPhoneYqBinding((LinearLayout) rootView, btnLoginCommit,
          cvLoginCountdown, etLoginPhone, etLoginYzm, llLoginBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
