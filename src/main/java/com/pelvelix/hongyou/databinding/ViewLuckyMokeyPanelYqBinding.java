/*
 * Binds the view_lucky_mokey_panel_yq layout: a RelativeLayout root with two background images,
 * eight PanelItemYqView cells and a centre LinearLayout. bind resolves each child by id in
 * declaration order and stops at the first absent one, reporting its resource name. The root is
 * stored twice, as rootView and as panelLayout, so both fields always refer to the same object.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.view.panel.PanelItemYqView;

public final class ViewLuckyMokeyPanelYqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  /**
   * The item fields are numbered 1 to 4 and 6 to 9, eight in all, and each is filled from the R.id
   * of the same name.
   */
  @NonNull
  public final PanelItemYqView item1;

  @NonNull
  public final PanelItemYqView item2;

  @NonNull
  public final PanelItemYqView item3;

  @NonNull
  public final PanelItemYqView item4;

  @NonNull
  public final PanelItemYqView item6;

  @NonNull
  public final PanelItemYqView item7;

  @NonNull
  public final PanelItemYqView item8;

  @NonNull
  public final PanelItemYqView item9;

  /**
   * Assigned from rootView itself rather than found by id, so it equals getRoot and exists
   * whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final LinearLayout llCenter;

  public ViewLuckyMokeyPanelYqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull PanelItemYqView item1, @NonNull PanelItemYqView item2,
      @NonNull PanelItemYqView item3, @NonNull PanelItemYqView item4,
      @NonNull PanelItemYqView item6, @NonNull PanelItemYqView item7,
      @NonNull PanelItemYqView item8, @NonNull PanelItemYqView item9,
      @NonNull RelativeLayout panelLayout, @NonNull LinearLayout llCenter) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.panelLayout = panelLayout;
    this.llCenter = llCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyMokeyPanelYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached panel; the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyMokeyPanelYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lucky_mokey_panel_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyMokeyPanelYqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bg_1, bg_2, the eight items, then ll_center. For example, if item6 is absent,
      // six lookups pass and the message names item6.
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.item1;
      PanelItemYqView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemYqView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemYqView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemYqView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemYqView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemYqView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemYqView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemYqView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast and reused. A root that is not
      // a RelativeLayout throws ClassCastException, not the missing-view exception.
      RelativeLayout panelLayout = (RelativeLayout) rootView;

      // ll_center is resolved last, after the root cast, so a root of another type fails before
      // ll_center is ever checked.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      return new ViewLuckyMokeyPanelYqBinding((RelativeLayout) rootView, bg1, bg2, item1, item2,
          item3, item4, item6, item7, item8, item9, panelLayout, llCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence of any of the eleven looked-up ids ends here with a NullPointerException naming that
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
