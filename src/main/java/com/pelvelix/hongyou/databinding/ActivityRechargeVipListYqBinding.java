/*
 * Holds typed references to the views of the activity_recharge_vip_list_yq layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up fifteen child views by id
 * and builds the object through the constructor. The fields are final and set once, so the
 * references never change for the life of the object, and getRoot hands back the root of the tree.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.bar.TitleBar;
import com.joooonho.SelectableRoundedImageView;

/**
 * Every field is required: bind refuses to build an instance unless all fifteen child views are
 * present, so none of them is null once constructed.
 */
public final class ActivityRechargeVipListYqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llType0;

  @NonNull
  public final RelativeLayout llType1;

  @NonNull
  public final LinearLayout llVip0;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvUserVip;

  /**
   * Stores the views as given without checking them; the guarantee that each argument was really
   * found in the layout comes from bind, not from here.
   */
  public ActivityRechargeVipListYqBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull SelectableRoundedImageView ivHead, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llName, @NonNull RelativeLayout llType0,
      @NonNull RelativeLayout llType1, @NonNull LinearLayout llVip0, @NonNull LinearLayout llVip1,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar tbTitle, @NonNull Button tvConfirm,
      @NonNull TextView tvExpireTime, @NonNull TextView tvLevelName, @NonNull TextView tvUserVip) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llDate = llDate;
    this.llName = llName;
    this.llType0 = llType0;
    this.llType1 = llType1;
    this.llVip0 = llVip0;
    this.llVip1 = llVip1;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.tvConfirm = tvConfirm;
    this.tvExpireTime = tvExpireTime;
    this.tvLevelName = tvLevelName;
    this.tvUserVip = tvUserVip;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the inflated tree rather than
   * any one child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static ActivityRechargeVipListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeVipListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout parameters for
    // the root. Attaching is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_recharge_vip_list_yq, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeVipListYqBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the id of the lookup just attempted, so after a break it names the first missing view. For
    // example, if ll_date is absent, id equals R.id.ll_date and the lookups from ll_name onward
    // never run.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_type0;
      RelativeLayout llType0 = ViewBindings.findChildViewById(rootView, id);
      if (llType0 == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      RelativeLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_vip_0;
      LinearLayout llVip0 = ViewBindings.findChildViewById(rootView, id);
      if (llVip0 == null) {
        break missingId;
      }

      id = R.id.ll_vip_1;
      LinearLayout llVip1 = ViewBindings.findChildViewById(rootView, id);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_Level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another type throws
      // ClassCastException even when every child exists.
      return new ActivityRechargeVipListYqBinding((FrameLayout) rootView, cbCheck, ivHead, llBg,
          llDate, llName, llType0, llType1, llVip0, llVip1, recyclerView, tbTitle, tvConfirm,
          tvExpireTime, tvLevelName, tvUserVip);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
