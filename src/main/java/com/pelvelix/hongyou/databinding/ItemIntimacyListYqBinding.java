/*
 * Binds the R.layout.item_intimacy_list_yq row to an image and two text views held under a
 * LinearLayout root. inflate creates the row and calls bind, which looks up the three required ids
 * in order and either returns the binding or throws for the first id it cannot find.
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
import com.joooonho.SelectableRoundedImageView;

public final class ItemIntimacyListYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    public ItemIntimacyListYqBinding(@NonNull LinearLayout rootView,
            @NonNull SelectableRoundedImageView ivHead, @NonNull TextView tvName,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntimacyListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntimacyListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. A true attachToParent adds the row
        // afterwards, so in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_intimacy_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntimacyListYqBinding bind(@NonNull View rootView) {
        // Lookups run in the order iv_head, tv_name, tv_value. The first absent view ends the
        // block, and id still names it for the error below.
        int id;
        missingId: {
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only after all three views were found. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ItemIntimacyListYqBinding((LinearLayout) rootView, ivHead, tvName, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
