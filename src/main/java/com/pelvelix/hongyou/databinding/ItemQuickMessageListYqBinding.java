/*
 * Binds R.layout.item_quick_message_list_yq, one quick message with its delete button. inflate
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

public final class ItemQuickMessageListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView deleteButton;

    private ItemQuickMessageListYqBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText, @NonNull TextView deleteButton) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickMessageListYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickMessageListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quick_message_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickMessageListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.delete_button;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            return new ItemQuickMessageListYqBinding((LinearLayout) rootView, contentText,
                    deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
