/*
 * Binds R.layout.item_record_list_yq, one coin record: what it was, when, and the amount.
 * inflate creates the view tree under its LinearLayout root and calls bind, which looks up the
 * views by id and throws for the first one it cannot find.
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

public final class ItemRecordListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvNumber;

    private ItemRecordListYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescribe,
            @NonNull TextView tvTime, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvDescribe = tvDescribe;
        this.tvTime = tvTime;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ItemRecordListYqBinding((LinearLayout) rootView, tvDescribe, tvTime,
                    tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
