/*
 * Gives typed access to the views of the fragment_main_luckdraw_yq layout, so callers need not
 * look up ids themselves. Both inflate overloads build the view tree from the layout and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere. It looks up each required
 * child by id in a fixed order and hands them all to the constructor. The fields are final and set
 * once, so a binding always refers to the tree it was built from; if any required child is absent,
 * no binding is produced.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.view.panel.LuckyYqPanelView;

/**
 * The instance only holds references to views and keeps no other state.
 */
public final class FragmentMainLuckdrawYqBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final RelativeLayout llCj;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final LuckyYqPanelView luckyPanel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLotteryAmountQty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Only stores what it is given; bind checks each reference for null before calling it.
   */
  public FragmentMainLuckdrawYqBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAction, @NonNull RelativeLayout llCj,
      @NonNull LinearLayout llInfo, @NonNull FrameLayout llMain,
      @NonNull LuckyYqPanelView luckyPanel, @NonNull TextView tvCount,
      @NonNull TextView tvLotteryAmountQty, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llCj = llCj;
    this.llInfo = llInfo;
    this.llMain = llMain;
    this.luckyPanel = luckyPanel;
    this.tvCount = tvCount;
    this.tvLotteryAmountQty = tvLotteryAmountQty;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLuckdrawYqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLuckdrawYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_main_luckdraw_yq, parent, false);
    // Attaching happens after inflation, so with attachToParent true the parent must be non-null
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLuckdrawYqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block gives a single exit: any null lookup breaks out with id still holding the
    // failing view's id, and only a complete set of ten children reaches the return.
    missingId: {
      id = R.id.btn_action;
      RelativeLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_cj;
      RelativeLayout llCj = ViewBindings.findChildViewById(rootView, id);
      if (llCj == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      FrameLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lucky_panel;
      LuckyYqPanelView luckyPanel = ViewBindings.findChildViewById(rootView, id);
      if (luckyPanel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lotteryAmountQty;
      TextView tvLotteryAmountQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryAmountQty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root view passed in must be a LinearLayout; any other type throws ClassCastException
      // even when every child was found.
      return new FragmentMainLuckdrawYqBinding((LinearLayout) rootView, btnAction, llCj, llInfo,
          llMain, luckyPanel, tvCount, tvLotteryAmountQty, tvName, tvNumber, tvRecharge);
    }
    // Turns the numeric id into its full resource name in Android's package:type/entry form, so a
    // missing tv_count produces a message naming id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
