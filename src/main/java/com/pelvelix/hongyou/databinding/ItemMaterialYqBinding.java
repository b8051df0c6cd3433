/*
 * Binds the R.layout.item_material_yq views, an icon, a text label and a RoundMessageView, to a
 * caller-supplied parent. inflate puts the layout's views straight into that parent and then runs
 * bind on the parent, so the binding's root is the caller's ViewGroup rather than a newly inflated
 * view. bind needs all three ids under the root and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemMaterialYqBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final RoundMessageView messages;

    public ItemMaterialYqBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull RoundMessageView messages) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.messages = messages;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialYqBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This fails early with the message "parent" if a null arrives despite the annotation,
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are added directly to parent. Calling this twice on one parent leaves
        // two sets of views, and bind picks the first match it finds among parent's children.
        inflater.inflate(R.layout.item_material_yq, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemMaterialYqBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, label, messages. A missing view ends the block, and id keeps that
        // view's id for the message below.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.messages;
            RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            // No cast is applied, so any View works as the root here, unlike the
            // LinearLayout-rooted bindings.
            return new ItemMaterialYqBinding(rootView, icon, label, messages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
