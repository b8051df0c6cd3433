/*
 * Binds the R.layout.item_guardian_my_list_yq row to five typed child views and the LinearLayout
 * at its root. inflate builds the row and then calls bind, which looks up each required id in a
 * fixed order and either builds the binding or throws for the first id it cannot find. The fields
 * are final and are set only by the constructor.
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

public final class ItemGuardianMyListYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShz;

    @NonNull
    public final TextView tvYlk;

    public ItemGuardianMyListYqBinding(@NonNull LinearLayout rootView,
            @NonNull SelectableRoundedImageView ivHead, @NonNull TextView tvInfo, @NonNull TextView tvName,
            @NonNull TextView tvShz, @NonNull TextView tvYlk) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvShz = tvShz;
        this.tvYlk = tvYlk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuardianMyListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuardianMyListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the row. The addView call below does the attaching and fails if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_guardian_my_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuardianMyListYqBinding bind(@NonNull View rootView) {
        // The lookup order iv_head, tv_info, tv_name, tv_shz, tv_ylk decides which id is reported
        // when several views are missing: only the first gap is named, because the break skips
        // every later lookup.
        int id;
        missingId: {
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_shz;
            TextView tvShz = ViewBindings.findChildViewById(rootView, id);
            if (tvShz == null) {
                break missingId;
            }

            id = R.id.tv_ylk;
            TextView tvYlk = ViewBindings.findChildViewById(rootView, id);
            if (tvYlk == null) {
                break missingId;
            }

            // Only the full set of five views gets past the block. rootView must be a LinearLayout
            // for this cast to work.
            return new ItemGuardianMyListYqBinding((LinearLayout) rootView, ivHead, tvInfo, tvName, tvShz, tvYlk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
