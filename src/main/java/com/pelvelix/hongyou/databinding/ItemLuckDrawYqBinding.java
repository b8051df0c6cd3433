/*
 * Binds the R.layout.item_luck_draw_yq row, whose only required child is one text view under a
 * LinearLayout root. Both inflate overloads route through bind, which throws NullPointerException
 * with the resource name if tv_name is absent.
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

public final class ItemLuckDrawYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    public ItemLuckDrawYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckDrawYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckDrawYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the row is added
        // here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_luck_draw_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckDrawYqBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here always reports tv_name.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // instead.
            return new ItemLuckDrawYqBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
