/*
 * Binds R.layout.item_system_notice_list_yq, one system notice row. inflate creates the view
 * tree under its LinearLayout root and calls bind, which looks up the views by id and throws for
 * the first one it cannot find.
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

public final class ItemSystemNoticeListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDate;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has found its
     * view.
     */
    private ItemSystemNoticeListYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was handed to bind; after inflate this is the newly
        // created row root.
        return rootView;
    }

    @NonNull
    public static ItemSystemNoticeListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is created detached and its root layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemNoticeListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand, so the returned root is the
        // row itself, not the parent; attachToParent true needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.item_system_notice_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemNoticeListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast expects the root to be a LinearLayout; any other view type throws
            // ClassCastException here, after all four children were found.
            return new ItemSystemNoticeListYqBinding((LinearLayout) rootView, tvTitle, tvContent,
                    tvDetail, tvDate);
        }
        // Turns the numeric id into its full resource name, so the message reads like "Missing
        // required view with ID: com.pelvelix.hongyou:id/tv_date" when only the date view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
