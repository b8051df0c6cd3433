/*
 * Binds R.layout.item_my_car_list_yq, one owned car: picture, name, the default mark and a
 * preview button. inflate creates the view tree under its LinearLayout root and calls bind,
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
 * Holds the views of one inflated item_my_car_list_yq tree. The fields are final and are filled
 * only through bind, so they stay tied to the tree that bind was given.
 */
public final class ItemMyCarListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView defaultText;

    @NonNull
    public final TextView svgaButton;

    /**
     * Reached only from bind, and only once every lookup has returned a view, so none of the four
     * public fields is ever null.
     */
    private ItemMyCarListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
            @NonNull TextView nameText, @NonNull TextView defaultText,
            @NonNull TextView svgaButton) {
        this.rootView = rootView;
        this.carImage = carImage;
        this.nameText = nameText;
        this.defaultText = defaultText;
        this.svgaButton = svgaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCarListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so its layout_
        // attributes from the XML take no effect until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCarListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the row's own root rather than
        // parent. The attach then happens explicitly in the next step.
        View root = inflater.inflate(R.layout.item_my_car_list_yq, parent, false);
        // Requires a non-null parent when true; a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCarListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.car_image;
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The field names differ from the ids: defaultText is tv_def and svgaButton is
            // tv_look. carImage and nameText use car_image and tv_name.
            id = R.id.tv_def;
            TextView defaultText = ViewBindings.findChildViewById(rootView, id);
            if (defaultText == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView svgaButton = ViewBindings.findChildViewById(rootView, id);
            if (svgaButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Otherwise a ClassCastException
            // escapes here instead of the missing-view exception.
            return new ItemMyCarListYqBinding((LinearLayout) rootView, carImage, nameText,
                    defaultText, svgaButton);
        }
        // Only reached through a break, so id holds the lookup that failed. For example, a layout
        // without tv_def yields a message ending in ":id/tv_def".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
