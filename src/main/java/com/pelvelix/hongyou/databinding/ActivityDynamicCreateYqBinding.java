/*
 * Binds R.layout.activity_dynamic_create_yq, the new-post page (text, picked pictures, one
 * video). inflate creates the view tree under its LinearLayout root and calls bind, which looks
 * up the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityDynamicCreateYqBinding implements ViewBinding {
    /**
     * The inflated root; each of the five public views below is looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, and only after all five lookups have returned a
     * view.
     */
    private ActivityDynamicCreateYqBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivDelete, @NonNull ImageView ivVideo,
            @NonNull LinearLayout llVideo, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivDelete = ivDelete;
        this.ivVideo = ivVideo;
        this.llVideo = llVideo;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicCreateYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is built with no parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicCreateYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent can still supply layout params, and the call
        // returns the layout's own LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.activity_dynamic_create_yq, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicCreateYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.et_content;
            // findChildViewById searches beneath rootView and returns null when the id is absent;
            // if the id belongs to a view of another type, the typed assignment throws
            // ClassCastException instead of reaching the missing-id path.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeed; the cast assumes the layout's
            // top element is a LinearLayout.
            return new ActivityDynamicCreateYqBinding((LinearLayout) rootView, etContent, ivDelete,
                    ivVideo, llVideo, recyclerView);
        }
        // id still holds the lookup that failed, and getResourceName gives its package:type/entry
        // form, so a missing delete icon reads "Missing required view with ID:
        // com.pelvelix.hongyou:id/iv_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
