/*
 * Binds R.layout.item_rank_list_yq, one ranking row: rank, avatar, name, info and signature.
 * inflate creates the view tree under its LinearLayout root and calls bind, which looks up the
 * views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the views of one inflated item_rank_list_yq tree. The fields are final, filled once by the
 * private constructor, and point into the tree that bind received.
 */
public final class ItemRankListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView signatureText;

    /**
     * Private. bind calls it only after all five child lookups have returned a view, so every
     * public field is non-null for the lifetime of the object.
     */
    private ItemRankListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
            @NonNull TextView rankText, @NonNull TextView nameText, @NonNull TextView infoText,
            @NonNull TextView signatureText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.rankText = rankText;
        this.nameText = nameText;
        this.infoText = infoText;
        this.signatureText = signatureText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, and the root's
        // layout_ attributes are discarded.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is this row's root and not
        // parent. Attaching, if wanted, follows in the next step.
        View root = inflater.inflate(R.layout.item_rank_list_yq, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            // The field names differ from the ids: rankText is rank_text, headImage is iv_head,
            // infoText is tv_info and signatureText is tv_signature.
            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            // tv_name is the same id used by other layouts, but this lookup sees only views under
            // rootView, so matches from other trees are not found.
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Another root type throws
            // ClassCastException here after all lookups have passed.
            return new ItemRankListYqBinding((LinearLayout) rootView, headImage, rankText, nameText,
                    infoText, signatureText);
        }
        // id still holds the lookup that broke out. For example, a layout missing tv_info gives a
        // message ending in ":id/tv_info".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
