/*
 * Wraps the activity_anchor_auth_result_yq layout: two buttons, an image and two text views under
 * a LinearLayout root. Inflating hands the new tree to bind, which fetches each view by id and
 * throws NullPointerException naming the first one it cannot find. On success the five references
 * and the root stay fixed for the holder's life.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityAnchorAuthResultYqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button commitButton;

    @NonNull
    public final Button loginCommitButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView typeText;

    /**
     * Takes views that were already found; this public constructor performs none of bind's
     * presence checks.
     */
    public ActivityAnchorAuthResultYqBinding(@NonNull LinearLayout rootView,
            @NonNull Button commitButton, @NonNull Button loginCommitButton,
            @NonNull ImageView image, @NonNull TextView infoText, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.commitButton = commitButton;
        this.loginCommitButton = loginCommitButton;
        this.image = image;
        this.infoText = infoText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnchorAuthResultYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnchorAuthResultYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; parent, if given, is used only for layout params until the
        // optional addView below.
        View root = inflater.inflate(R.layout.activity_anchor_auth_result_yq, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnchorAuthResultYqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Five lookups run from btn_commit to tv_type; each success moves on to the next, and a
        // null result jumps straight past the return to the throw.
        missingId: {
            id = R.id.btn_commit;
            Button commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.btn_login_commit;
            Button loginCommitButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCommitButton == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a LinearLayout for this
            // cast to pass.
            return new ActivityAnchorAuthResultYqBinding((LinearLayout) rootView, commitButton,
                    loginCommitButton, image, infoText, typeText);
        }
        // For example, if tv_info is missing, the first three lookups succeed, id then holds
        // R.id.tv_info, and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
