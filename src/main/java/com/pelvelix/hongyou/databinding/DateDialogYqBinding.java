/*
 * Binds the date_dialog_yq layout, whose LinearLayout root holds three RecyclerViews for day,
 * month and year. inflate creates the tree and delegates to bind. bind resolves the lists in the
 * order day, month, year and throws a NullPointerException naming the first id it cannot find. A
 * caller therefore gets either all three fields non-null or no binding at all.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class DateDialogYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final RecyclerView yearList;

  public DateDialogYqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayList,
      @NonNull RecyclerView monthList, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.monthList = monthList;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; adding to parent is a separate step, so an
    // unattached view is returned when attachToParent is false.
    View root = inflater.inflate(R.layout.date_dialog_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      // Each lookup overwrites id before its null test, so after a break id holds the lookup that
      // failed: if only rv_date_month is absent, the day lookup succeeds, id becomes
      // rv_date_month, and that name goes into the exception.
      id = R.id.rv_date_month;
      RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
      if (monthList == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      return new DateDialogYqBinding((LinearLayout) rootView, dayList, monthList, yearList);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
