/*
 * Binds R.layout.item_pay_type_list_yq, one payment channel row: icon, name, a recommended tag
 * and the selection mark. inflate creates the view tree under its LinearLayout root and calls
 * bind, which looks up the views by id and throws for the first one it cannot find.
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
 * Holds the views of one inflated item_pay_type_list_yq tree. The fields are final and are only
 * ever set through bind, which checks all five views before building the object.
 */
public final class ItemPayTypeListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayIcon;

    @NonNull
    public final TextView viewTag;

    @NonNull
    public final TextView tvPayName;

    /**
     * A nested LinearLayout with id layout_item. It is a separate view from rootView, which is
     * reachable only through getRoot.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ImageView ivSelect;

    private ItemPayTypeListYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayIcon,
            @NonNull TextView viewTag, @NonNull TextView tvPayName,
            @NonNull LinearLayout layoutItem, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivPayIcon = ivPayIcon;
        this.viewTag = viewTag;
        this.tvPayName = tvPayName;
        this.layoutItem = layoutItem;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayTypeListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The root then gets no layout params, so its
        // layout_ size attributes are ignored until a container assigns some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayTypeListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never asks the inflater to attach, because it would then return parent rather than this
        // row's root. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.item_pay_type_list_yq, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayTypeListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.iv_pay_icon;
            ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPayIcon == null) {
                break missingId;
            }

            // The ids differ from the field names: viewTag is found by R.id.tag and tvPayName by
            // R.id.tv_name. The search is limited to the views beneath rootView.
            id = R.id.tag;
            TextView viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
            // element is of another type.
            return new ItemPayTypeListYqBinding((LinearLayout) rootView, ivPayIcon, viewTag,
                    tvPayName, layoutItem, ivSelect);
        }
        // Converts the failed id into its full resource name, such as "…:id/iv_select" when the
        // selection mark is absent, and reports it in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
