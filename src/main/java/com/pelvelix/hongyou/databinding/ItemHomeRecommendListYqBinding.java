/*
 * Binds the R.layout.item_home_recommend_list_yq row to its child views: an image, a
 * RelativeLayout, a LinearLayout, several text views and two GradientTextView instances. inflate
 * creates the row and delegates to bind, which finds each required child by id, stops at the first
 * one that is absent and reports it by resource name. One field, linBg, is not looked up at all
 * but is taken from the root, so the binding holds nine distinct views behind ten fields.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;
import com.william.gradient.GradientTextView;

public final class ItemHomeRecommendListYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final RelativeLayout accostLayout;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout linBg;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final GradientTextView nameText;

    @NonNull
    public final GradientTextView onlineText;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvSignature;

    public ItemHomeRecommendListYqBinding(@NonNull LinearLayout rootView,
            @NonNull SelectableRoundedImageView ivHead, @NonNull RelativeLayout accostLayout,
            @NonNull LinearLayout llHead, @NonNull LinearLayout linBg, @NonNull TextView tvInfo,
            @NonNull GradientTextView nameText, @NonNull GradientTextView onlineText,
            @NonNull TextView tvRemove, @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.accostLayout = accostLayout;
        this.llHead = llHead;
        this.linBg = linBg;
        this.tvInfo = tvInfo;
        this.nameText = nameText;
        this.onlineText = onlineText;
        this.tvRemove = tvRemove;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecommendListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecommendListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params. The row is
        // added below only when attachToParent is true, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_home_recommend_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecommendListYqBinding bind(@NonNull View rootView) {
        // After a break, id holds the last id that was tried, which is the missing one. For
        // example, if ll_accost is absent, the lookups of ll_head and every text view are skipped
        // and the message names ll_accost.
        int id;
        missingId: {
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_accost;
            RelativeLayout llAccost = ViewBindings.findChildViewById(rootView, id);
            if (llAccost == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            // The root view itself doubles as this bound layout
            LinearLayout linBg = (LinearLayout) rootView;

            // linBg needed no lookup, so it can never be the id reported below. Checking resumes
            // with the text views, starting at tv_info.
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
            GradientTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            // rootView goes in twice, as rootView and as linBg, so both fields point to one
            // object. Anything set through linBg changes the view that getRoot returns, and this
            // relies on the root being a LinearLayout.
            return new ItemHomeRecommendListYqBinding((LinearLayout) rootView, ivHead, llAccost,
                    llHead, linBg, tvInfo, tvName, tvOnline, tvRemove, tvSignature);
        }
        // Reached only through a break. The resource name of the missing id is looked up so the
        // error message can name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
