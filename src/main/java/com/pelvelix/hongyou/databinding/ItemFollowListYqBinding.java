/*
 * Turns one list row layout into typed view references: it either inflates
 * R.layout.item_follow_list_yq or takes a row that is already inflated, looks up seven required
 * child views by id and passes them to the constructor, so callers reach each view through a final
 * field. Both inflate overloads end in bind, and bind is the only place lookups happen, so every
 * instance passes the same checks. An instance keeps no state beyond these references and does
 * nothing after it is built.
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
import com.william.gradient.GradientTextView;

public final class ItemFollowListYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final TextView tvGzt;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final GradientTextView tvName;

    @NonNull
    public final TextView onlineText;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView tvYgz;

    public ItemFollowListYqBinding(@NonNull LinearLayout rootView, @NonNull SelectableRoundedImageView ivHead,
            @NonNull TextView tvGzt, @NonNull TextView tvInfo, @NonNull GradientTextView tvName,
            @NonNull TextView onlineText, @NonNull TextView tvSignature, @NonNull TextView tvYgz) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvGzt = tvGzt;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.onlineText = onlineText;
        this.tvSignature = tvSignature;
        this.tvYgz = tvYgz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowListYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params to the
        // inflated root. When attachToParent is true the row is added by hand below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_follow_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowListYqBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the first view that was not found. For example, if iv_head and tv_gzt are found but
        // tv_info is absent, the block stops there, tv_name and the later ids are never looked up,
        // and the message names tv_info.
        int id;
        missingId: {
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_gzt;
            TextView tvGzt = ViewBindings.findChildViewById(rootView, id);
            if (tvGzt == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            id = R.id.tv_ygz;
            TextView tvYgz = ViewBindings.findChildViewById(rootView, id);
            if (tvYgz == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast needs the root to be a
            // LinearLayout; any other root type throws ClassCastException rather than the
            // missing-id error.
            return new ItemFollowListYqBinding((LinearLayout) rootView, ivHead, tvGzt, tvInfo, tvName, tvOnline,
                    tvSignature, tvYgz);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
