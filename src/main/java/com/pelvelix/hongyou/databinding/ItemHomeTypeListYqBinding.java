/*
 * Binds the R.layout.item_home_type_list_yq row to seven typed child views: an image, a sex icon
 * inside its own LinearLayout, a main RelativeLayout and three text views. Callers either inflate
 * a new row or bind one that already exists; both paths meet in bind, which looks up each required
 * id in turn and builds the binding only when all of them resolve. If one is missing, it throws
 * NullPointerException naming the first absent id. The fields are final and are set once in the
 * constructor.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemHomeTypeListYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivImage;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView onlineStateText;

    public ItemHomeTypeListYqBinding(@NonNull LinearLayout rootView,
            @NonNull SelectableRoundedImageView ivImage, @NonNull ImageView ivSex,
            @NonNull RelativeLayout llMain, @NonNull LinearLayout llSex, @NonNull TextView tvAge,
            @NonNull TextView tvName, @NonNull TextView onlineStateText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSex = ivSex;
        this.llMain = llMain;
        this.llSex = llSex;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.onlineStateText = onlineStateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTypeListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTypeListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the layout params. Attaching happens
        // below with addView, and that requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_type_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTypeListYqBinding bind(@NonNull View rootView) {
        // id is kept outside the labelled block on purpose. Each step overwrites it before its
        // lookup, so when a view is missing the break leaves id pointing at that view's id for the
        // error message.
        int id;
        missingId: {
            id = R.id.iv_image;
            SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_main;
            RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The id is spelled tv_onLineState with mixed case. It must match the layout exactly,
            // or this lookup fails and bind throws.
            id = R.id.tv_onLineState;
            TextView tvOnLineState = ViewBindings.findChildViewById(rootView, id);
            if (tvOnLineState == null) {
                break missingId;
            }

            // Every one of the seven lookups has returned a view by this point. The cast of
            // rootView requires a LinearLayout root.
            return new ItemHomeTypeListYqBinding((LinearLayout) rootView, ivImage, ivSex, llMain,
                    llSex, tvAge, tvName, tvOnLineState);
        }
        // For example, if ll_sex were absent, id would still hold R.id.ll_sex here, and the
        // message would show its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
