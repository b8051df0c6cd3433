/*
 * Binds R.layout.item_recharge_gloab, one coin package: coins, bonus coins and price. inflate
 * creates the view tree under its LinearLayout root and calls bind, which looks up the views by
 * id and throws for the first one it cannot find.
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
 * Holds the views of one inflated item_recharge_gloab tree. Its final fields are filled only by
 * bind, so each one refers to a view inside the tree bind was given.
 */
public final class ItemRechargeGloabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvGive;

    @NonNull
    public final TextView tvPrice;

    /**
     * A nested LinearLayout found by layout_item. It is a different view from rootView, which
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutItem;

    private ItemRechargeGloabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin,
            @NonNull TextView tvGive, @NonNull TextView tvPrice, @NonNull LinearLayout layoutItem) {
        this.rootView = rootView;
        this.tvCoin = tvCoin;
        this.tvGive = tvGive;
        this.tvPrice = tvPrice;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeGloabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, and its layout_
        // width and height from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeGloabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, because attaching would make inflate return parent
        // instead of this package row's root.
        View root = inflater.inflate(R.layout.item_recharge_gloab, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeGloabBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            // The field is tvGive and the id is tv_give. The other lookups use tv_coin, tv_price
            // and layout_item.
            id = R.id.tv_give;
            TextView tvGive = ViewBindings.findChildViewById(rootView, id);
            if (tvGive == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root and throws ClassCastException for any other
            // type, even after all lookups have succeeded.
            return new ItemRechargeGloabBinding((LinearLayout) rootView, tvCoin, tvGive, tvPrice,
                    layoutItem);
        }
        // Reports the failed id by its resource name. For example, a layout without tv_give gives
        // a message ending in ":id/tv_give".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
