/*
 * Maps the activity_anchor_auth_yq layout to fields for a commit button, two text inputs, four
 * images and an ll_zb row. Callers can use either inflate overload or bind an existing tree; both
 * routes end in bind. bind checks that all eight views exist below the root before it constructs
 * the holder, and otherwise throws with the first missing id's resource name. getRoot returns the
 * LinearLayout root.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityAnchorAuthYqBinding implements ViewBinding {
    /**
     * The inflated top view, cast to LinearLayout by bind and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button loginCommitButton;

    @NonNull
    public final EditText idCardNumberInput;

    @NonNull
    public final EditText userNameInput;

    @NonNull
    public final ImageView ivCardBack;

    @NonNull
    public final ImageView ivCardFront;

    @NonNull
    public final ImageView ivUserPhoto;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout zbLayout;

    /**
     * Only assigns fields; the guarantee that none is null comes from bind, not from this
     * constructor.
     */
    public ActivityAnchorAuthYqBinding(@NonNull LinearLayout rootView,
            @NonNull Button loginCommitButton, @NonNull EditText idCardNumberInput,
            @NonNull EditText userNameInput, @NonNull ImageView ivCardBack,
            @NonNull ImageView ivCardFront, @NonNull ImageView ivUserPhoto,
            @NonNull ImageView ivVideo, @NonNull LinearLayout zbLayout) {
        this.rootView = rootView;
        this.loginCommitButton = loginCommitButton;
        this.idCardNumberInput = idCardNumberInput;
        this.userNameInput = userNameInput;
        this.ivCardBack = ivCardBack;
        this.ivCardFront = ivCardFront;
        this.ivUserPhoto = ivUserPhoto;
        this.ivVideo = ivVideo;
        this.zbLayout = zbLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnchorAuthYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnchorAuthYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment out of the inflater, so the returned view is always the
        // layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_anchor_auth_yq, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnchorAuthYqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Order matters only for the error: a layout lacking both iv_photo and iv_video reports
        // iv_photo, because its break comes first.
        missingId: {
            id = R.id.btn_login_commit;
            Button loginCommitButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCommitButton == null) {
                break missingId;
            }

            id = R.id.et_idCardNumber;
            EditText idCardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (idCardNumberInput == null) {
                break missingId;
            }

            id = R.id.et_userName;
            EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
            if (userNameInput == null) {
                break missingId;
            }

            id = R.id.iv_idCardBack;
            ImageView idCardBackImage = ViewBindings.findChildViewById(rootView, id);
            if (idCardBackImage == null) {
                break missingId;
            }

            id = R.id.iv_idCardFront;
            ImageView idCardFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (idCardFrontImage == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.ll_zb;
            // ll_zb is assigned as a LinearLayout, so a view of another type under that id throws
            // ClassCastException.
            LinearLayout zbLayout = ViewBindings.findChildViewById(rootView, id);
            if (zbLayout == null) {
                break missingId;
            }

            // All eight lookups succeeded to get here, so the holder never contains a null view.
            return new ActivityAnchorAuthYqBinding((LinearLayout) rootView, loginCommitButton,
                    idCardNumberInput, userNameInput, idCardBackImage, idCardFrontImage, photoImage,
                    videoImage, zbLayout);
        }
        // Reached only by a break; id still holds the lookup that returned null, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
