/*
 * Holds typed references to the views of the activity_find_pwd_yq layout: the text fields,
 * countdown, seek bar, commit button and the containers around them. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind, and both paths
 * build the object in bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when all ten are found. Otherwise it throws an exception that names the first
 * missing id. All fields are final and set once, so the binding never changes after creation.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.widget.view.CountdownView;

public final class ActivityFindPwdYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final CountdownView cvLoginCountdown;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginYzm;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final LinearLayout llLoginBody;

  @NonNull
  public final RelativeLayout rlSb;

  @NonNull
  public final SeekBar sbLogin;

  @NonNull
  public final TextView tv;

  public ActivityFindPwdYqBinding(@NonNull LinearLayout root, @NonNull Button btnLoginCommit,
      @NonNull CountdownView cvLoginCountdown, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginYzm, @NonNull EditText etPwd, @NonNull EditText etRepwd,
      @NonNull LinearLayout llLoginBody, @NonNull RelativeLayout rlSb, @NonNull SeekBar sbLogin,
      @NonNull TextView tv) {
    this.root = root;
    this.btnLoginCommit = btnLoginCommit;
    this.cvLoginCountdown = cvLoginCountdown;
    this.etLoginPhone = etLoginPhone;
    this.etLoginYzm = etLoginYzm;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.llLoginBody = llLoginBody;
    this.rlSb = rlSb;
    this.sbLogin = sbLogin;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFindPwdYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here. With true, inflate would return the parent instead of the new root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_find_pwd_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdYqBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The error message below reports that id.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. The block ends in
    // a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.btn_login_commit;
      Button btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repwd;
      EditText etRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepwd == null) {
        break missingId;
      }

      id = R.id.ll_login_body;
      LinearLayout llLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBody == null) {
        break missingId;
      }

      id = R.id.rl_sb;
      RelativeLayout rlSb = ViewBindings.findChildViewById(rootView, id);
      if (rlSb == null) {
        break missingId;
      }

      id = R.id.sb_login;
      SeekBar sbLogin = ViewBindings.findChildViewById(rootView, id);
      if (sbLogin == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityFindPwdYqBinding((LinearLayout) rootView, btnLoginCommit, cvLoginCountdown,
          etLoginPhone, etLoginYzm, etPwd, etRepwd, llLoginBody, rlSb, sbLogin, tv);
    }
    // Converts the numeric id to its package:type/entry name. A missing et_pwd view is then
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
