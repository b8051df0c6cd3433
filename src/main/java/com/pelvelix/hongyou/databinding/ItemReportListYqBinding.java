/*
 * Binds R.layout.item_report_list_yq, one report: reported user, date, reason, state and when it
 * was handled. inflate creates the view tree under its LinearLayout root and calls bind, which
 * looks up the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the views of one inflated item_report_list_yq tree. The final fields are assigned once,
 * through bind, and point into the tree it was given.
 */
public final class ItemReportListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdateDate;

    private ItemReportListYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname,
            @NonNull TextView tvCreateDate, @NonNull TextView tvContent, @NonNull TextView tvStatus,
            @NonNull TextView tvUpdateDate) {
        this.rootView = rootView;
        this.tvNickname = tvNickname;
        this.tvCreateDate = tvCreateDate;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvUpdateDate = tvUpdateDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflater generates no layout params and the root's layout_
        // attributes are ignored until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the call returns this row's root rather than parent.
        // The optional attach follows separately.
        View root = inflater.inflate(R.layout.item_report_list_yq, parent, false);
        // When true, parent must be non-null; a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The field names do not match the ids: tvCreateDate is tv_report_time, tvStatus is
            // tv_report_satate and tvUpdateDate is tv_relst_time.
            id = R.id.tv_report_time;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The id must be spelled tv_report_satate as shown. A layout that uses any other
            // spelling breaks out here and throws.
            id = R.id.tv_report_satate;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_relst_time;
            TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDate == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other type throws ClassCastException here
            // after all lookups have passed.
            return new ItemReportListYqBinding((LinearLayout) rootView, tvNickname, tvCreateDate,
                    tvContent, tvStatus, tvUpdateDate);
        }
        // id holds the failed lookup. For example, a layout missing tv_relst_time gives a message
        // ending in ":id/tv_relst_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
