/*
 * Binds the R.layout.item_material_only_icon_yq views, an ImageView and a RoundMessageView, to a
 * caller-supplied parent instead of to a newly created root. inflate puts the layout's views
 * straight into parent and then binds parent itself, so rootView and getRoot return the caller's
 * ViewGroup. There is no cast to a concrete layout type, and no overload creates a detached row.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.pagerbottomtabstrip.internal.RoundMessageView;

public final class ItemMaterialOnlyIconYqBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundMessageView messages;

    public ItemMaterialOnlyIconYqBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull RoundMessageView messages) {
        this.rootView = rootView;
        this.icon = icon;
        this.messages = messages;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialOnlyIconYqBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This checks explicitly, because the annotation alone does not stop a null, and fails
        // early with the message "parent" before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot argument, the inflater adds the layout's views
        // to parent. The return value is not needed because bind searches parent directly. If
        // parent already holds views with these ids, the first match among its children is bound.
        inflater.inflate(R.layout.item_material_only_icon_yq, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemMaterialOnlyIconYqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.messages;
            RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            // rootView is stored as given, so getRoot returns the parent that was passed to
            // inflate, or whatever view was passed to bind.
            return new ItemMaterialOnlyIconYqBinding(rootView, icon, messages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
