/*
 * Binds R.layout.gift_item_yq, one gift cell: picture, name, price and count. inflate creates
 * the view tree under its LinearLayout root and calls bind, which looks up the views by id and
 * throws for the first one it cannot find.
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
 * Holds the views of one inflated gift_item_yq tree. Every field is final and is set only by the
 * private constructor, so a binding never moves to another view tree.
 */
public final class GiftItemYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout priceView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView giftImage;

    private GiftItemYqBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull LinearLayout priceView, @NonNull TextView countText,
            @NonNull ImageView giftImage) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceView = priceView;
        this.countText = countText;
        this.giftImage = giftImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemYqBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false, because passing true would make the inflater return parent
        // instead of the layout root. The root is added by hand below, and parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.gift_item_yq, parent, false);
        // If this is true and parent is null, the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The field names differ from the ids: priceView is price_view, countText is tv_count
            // and giftImage is iv_image.
            id = R.id.price_view;
            LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root. Any other root type throws ClassCastException
            // here, even after every lookup has passed.
            return new GiftItemYqBinding((LinearLayout) rootView, nameText, priceView, countText,
                    giftImage);
        }
        // getResourceName turns the int id into a package:type/entry string, so a missing count
        // view is reported as "…:id/tv_count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
