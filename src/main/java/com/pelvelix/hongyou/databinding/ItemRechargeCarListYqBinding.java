/*
 * Binds R.layout.item_recharge_car_list_yq, one car on sale: picture, name, price in coins, buy
 * and preview buttons. inflate creates the view tree under its LinearLayout root and calls bind,
 * which looks up the views by id and throws for the first one it cannot find.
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
 * Holds the views of one inflated item_recharge_car_list_yq tree. The final fields are set once
 * through bind and never reassigned.
 */
public final class ItemRechargeCarListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvGoldCoin;

    /**
     * btnBuy and btnPreview are plain TextViews, not Button widgets, so the layout must declare
     * them as TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnPreview;

    /**
     * Reachable only from bind. Because bind calls it only after all five lookups succeed, no
     * field can be null.
     */
    private ItemRechargeCarListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
            @NonNull TextView tvName, @NonNull TextView tvGoldCoin, @NonNull TextView btnBuy,
            @NonNull TextView btnPreview) {
        this.rootView = rootView;
        this.ivCar = ivCar;
        this.tvName = tvName;
        this.tvGoldCoin = tvGoldCoin;
        this.btnBuy = btnBuy;
        this.btnPreview = btnPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeCarListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and its layout_
        // attributes are ignored for now.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeCarListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false here so the inflater hands back the card's own root rather than parent. The
        // parent still provides the root's layout params.
        View root = inflater.inflate(R.layout.item_recharge_car_list_yq, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeCarListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.iv_car;
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The id keeps its mixed-case name, tv_goldCoin, and maps to the field tvGoldCoin.
            // btnBuy and btnPreview map to btn_buy and btn_preview.
            id = R.id.tv_goldCoin;
            TextView tvGoldCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldCoin == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout is
            // rooted in any other type.
            return new ItemRechargeCarListYqBinding((LinearLayout) rootView, ivCar, tvName,
                    tvGoldCoin, btnBuy, btnPreview);
        }
        // id is the last lookup attempted. For example, without btn_preview the message ends in
        // ":id/btn_preview", because getResourceName gives the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
