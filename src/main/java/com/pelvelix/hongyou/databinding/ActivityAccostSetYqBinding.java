/*
 * Holds typed references to the views of the activity_accost_set_yq layout, so callers reach its
 * buttons, text input, images and scroll view without looking each one up. Either inflate overload
 * builds the layout and hands it to bind. bind finds every required view below the root and then
 * either constructs the holder or throws, naming the first absent id. The fields are final, and
 * getRoot returns the LinearLayout at the top of the layout.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityAccostSetYqBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to LinearLayout, so a layout with a different root type
     * fails with ClassCastException before any holder exists.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button loginCommitButton;

    @NonNull
    public final Button recordingButton;

    @NonNull
    public final EditText textMsgInput;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView deleteVoiceImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView voicePlayImage;

    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final TextView voiceMsgText;

    /**
     * Stores the references as given with no checks; only bind confirms that each view was found,
     * so anyone calling this directly must supply non-null views themselves.
     */
    public ActivityAccostSetYqBinding(@NonNull LinearLayout rootView, @NonNull Button loginCommitButton,
            @NonNull Button recordingButton, @NonNull EditText textMsgInput,
            @NonNull ImageView deleteImage, @NonNull ImageView deleteVoiceImage,
            @NonNull ImageView image, @NonNull ImageView voicePlayImage,
            @NonNull ScrollView mainScroll, @NonNull TextView voiceMsgText) {
        this.rootView = rootView;
        this.loginCommitButton = loginCommitButton;
        this.recordingButton = recordingButton;
        this.textMsgInput = textMsgInput;
        this.deleteImage = deleteImage;
        this.deleteVoiceImage = deleteVoiceImage;
        this.image = image;
        this.voicePlayImage = voicePlayImage;
        this.mainScroll = mainScroll;
        this.voiceMsgText = voiceMsgText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccostSetYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccostSetYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; parent only supplies layout params, and attaching is done
        // separately below so that bind receives the same new root either way.
        View root = inflater.inflate(R.layout.activity_accost_set_yq, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccostSetYqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookups below run in a fixed order, and the first null result breaks out of the
        // block, so only the first missing view is reported even when several are absent.
        missingId: {
            id = R.id.btn_login_commit;
            Button loginCommitButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCommitButton == null) {
                break missingId;
            }

            id = R.id.btn_recording;
            Button recordingButton = ViewBindings.findChildViewById(rootView, id);
            if (recordingButton == null) {
                break missingId;
            }

            id = R.id.et_textMsg;
            EditText textMsgInput = ViewBindings.findChildViewById(rootView, id);
            if (textMsgInput == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.iv_delete_voice;
            ImageView deleteVoiceImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteVoiceImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_voice_play;
            ImageView voicePlayImage = ViewBindings.findChildViewById(rootView, id);
            if (voicePlayImage == null) {
                break missingId;
            }

            id = R.id.ll_main;
            // The result is assigned as a ScrollView, so a view of another type under ll_main
            // throws ClassCastException here instead of breaking.
            ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.tv_voiceMsg;
            TextView voiceMsgText = ViewBindings.findChildViewById(rootView, id);
            if (voiceMsgText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every field of the new holder is
            // non-null.
            return new ActivityAccostSetYqBinding((LinearLayout) rootView, loginCommitButton,
                    recordingButton, textMsgInput, deleteImage, deleteVoiceImage, image,
                    voicePlayImage, mainScroll, voiceMsgText);
        }
        // Reached only by a break, with id still set to the failing lookup: if et_textMsg is
        // absent, the first two lookups succeed, id holds R.id.et_textMsg, and the message ends
        // with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
