/*
 * Holds typed references to nine child views of the activity_register_yq layout, whose root is a
 * LinearLayout. Callers reach bind either directly with an existing tree or through the inflate
 * overloads. bind looks up each view in turn and passes them all to the constructor, so each field
 * is set exactly once and is never null. getRoot returns the root LinearLayout that bind received.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityRegisterYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llCode;

  /**
   * The view with id rg_sex must be a RadioButton or a subclass of it; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton rgSex;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvAddress;

  /**
   * Performs no checks of its own; the non-null guarantee for every argument comes from bind.
   */
  public ActivityRegisterYqBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginCommit,
      @NonNull EditText etInviteCode, @NonNull EditText etNickName,
      @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llCode, @NonNull RadioButton rgSex, @NonNull RecyclerView rvHead,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.etInviteCode = etInviteCode;
    this.etNickName = etNickName;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.llCode = llCode;
    this.rgSex = rgSex;
    this.rvHead = rvHead;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, shapes only the root's layout
    // parameters. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_register_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterYqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out of the block with id naming
    // that view. If et_nick_name is absent, btn_login_commit and et_invite_code have already been
    // found, the remaining six are never searched, and the exception names et_nick_name.
    missingId: {
      id = R.id.btn_login_commit;
      Button btnLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioButton rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new ActivityRegisterYqBinding((LinearLayout) rootView, btnLoginCommit, etInviteCode,
          etNickName, ivImage, ivLocation, llCode, rgSex, rvHead, tvAddress);
    }
    // Converts the id that failed into its resource name for the exception message, so the missing
    // view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
