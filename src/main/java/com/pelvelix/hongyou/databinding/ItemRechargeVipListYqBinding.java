/*
 * Binds R.layout.item_recharge_vip_list_yq, one VIP package: discount, name, price and struck-
 * out original price. inflate creates the view tree under its LinearLayout root and calls bind,
 * which looks up the views by id and throws for the first one it cannot find.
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
 * Holds the views of one inflated item_recharge_vip_list_yq tree. The final fields are assigned
 * only by the private constructor, which bind calls after checking every view.
 */
public final class ItemRechargeVipListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurrentPrice;

    /**
     * Bound to R.id.tv_price_old, not to an id named after the field.
     */
    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * A nested LinearLayout from layout_item. It is separate from rootView, which only getRoot
     * exposes.
     */
    @NonNull
    public final LinearLayout layoutItem;

    /**
     * Private, so instances come only from bind, and only after all five lookups have succeeded.
     * This keeps every public field non-null.
     */
    private ItemRechargeVipListYqBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDiscount, @NonNull TextView tvContent,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
            @NonNull LinearLayout layoutItem) {
        this.rootView = rootView;
        this.tvDiscount = tvDiscount;
        this.tvContent = tvContent;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeVipListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root has no layout params, so the layout_
        // attributes on its XML element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeVipListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned view is this row's root, not parent. The parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.item_recharge_vip_list_yq, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeVipListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            // tvContent is found by tv_content and tvCurrentPrice by tv_current_price. Each lookup
            // only searches under rootView.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
            // element is of another type.
            return new ItemRechargeVipListYqBinding((LinearLayout) rootView, tvDiscount, tvContent,
                    tvCurrentPrice, tvOriginalPrice, layoutItem);
        }
        // id names the lookup that broke out. For example, a missing tv_price_old gives a message
        // ending in ":id/tv_price_old", the package:type/entry form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
