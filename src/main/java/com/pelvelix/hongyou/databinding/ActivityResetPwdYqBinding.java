/*
 * Holds typed references to ten child views of the activity_reset_pwd_yq layout, whose root is a
 * LinearLayout. These include the phone, code and two password fields, a CountdownView and a
 * SeekBar. Every construction path ends in bind, which looks the views up in a fixed order. It
 * stops at the first one that is absent and otherwise passes all of them to the constructor.
 * Fields are final and never null once built, and getRoot returns the root LinearLayout.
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

public final class ActivityResetPwdYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Filled from the view whose layout id is tv, not from an id matching the field name, so
   * renaming tv in the layout breaks this lookup.
   */
  @NonNull
  public final TextView tvNotice;

  /**
   * Stores the views without validation; only bind ensures that each one was found under the root.
   */
  public ActivityResetPwdYqBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginCommit,
      @NonNull CountdownView cvLoginCountdown, @NonNull EditText etLoginPhone,
      @NonNull EditText etLoginYzm, @NonNull EditText etPwd, @NonNull EditText etRepwd,
      @NonNull LinearLayout llLoginBody, @NonNull RelativeLayout rlSb, @NonNull SeekBar sbLogin,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cvLoginCountdown = cvLoginCountdown;
    this.etLoginPhone = etLoginPhone;
    this.etLoginYzm = etLoginYzm;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.llLoginBody = llLoginBody;
    this.rlSb = rlSb;
    this.sbLogin = sbLogin;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout parameters. Attaching is
    // done manually next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pwd_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdYqBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all ten lookups one failure exit, and id records which lookup was
    // running when it broke. If et_pwd is missing, the four views before it were found, the five
    // after it are never searched, and the error names et_pwd.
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

      // Last lookup; reaching it means the nine earlier views were all found.
      id = R.id.tv;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, otherwise it throws
      // ClassCastException even with every child present.
      return new ActivityResetPwdYqBinding((LinearLayout) rootView, btnLoginCommit, cvLoginCountdown,
          etLoginPhone, etLoginYzm, etPwd, etRepwd, llLoginBody, rlSb, sbLogin, tvNotice);
    }
    // Turns the failing id into its resource name for the NullPointerException message, so no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
