/*
 * Exposes the activity_audio_recorder layout. Its RelativeLayout root holds save, finish, play,
 * record and restart image buttons, a voice input button, and status and timer text. Inflating
 * passes the new tree to bind. bind looks up the seven child views by id, takes the content layout
 * directly from the root, and then builds the holder or throws, naming the first missing id.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityAudioRecorderBinding implements ViewBinding {
    /**
     * The same object as contentLayout; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton saveButton;

    @NonNull
    public final Button voiceInputButton;

    /**
     * Not looked up by id: bind assigns the root view here, so this field and rootView always
     * refer to the same view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageButton finishButton;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageButton recordButton;

    @NonNull
    public final ImageButton restartButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timerText;

    /**
     * Stores the references unchecked; a caller of this constructor must itself ensure the views
     * exist and that contentLayout is the root if that matters.
     */
    public ActivityAudioRecorderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton saveButton, @NonNull Button voiceInputButton,
            @NonNull RelativeLayout contentLayout, @NonNull ImageButton finishButton,
            @NonNull ImageButton playButton, @NonNull ImageButton recordButton,
            @NonNull ImageButton restartButton, @NonNull TextView statusText,
            @NonNull TextView timerText) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.voiceInputButton = voiceInputButton;
        this.contentLayout = contentLayout;
        this.finishButton = finishButton;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.restartButton = restartButton;
        this.statusText = statusText;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always gets the layout's own root, which it also uses as
        // contentLayout.
        View root = inflater.inflate(R.layout.activity_audio_recorder, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioRecorderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The content layout needs no presence check because it is the root argument itself; the
        // seven id lookups run from action_save to timer.
        missingId: {
            id = R.id.action_save;
            ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.chat_voice_input;
            // chat_voice_input is assigned as a Button rather than an ImageButton like its
            // neighbours, so a view of another type there throws ClassCastException.
            Button voiceInputButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceInputButton == null) {
                break missingId;
            }

            // The layout's root itself is bound as the content layout.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.finish;
            ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.play;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.record;
            ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.restart;
            ImageButton restartButton = ViewBindings.findChildViewById(rootView, id);
            if (restartButton == null) {
                break missingId;
            }

            id = R.id.status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as contentLayout.
            return new ActivityAudioRecorderBinding((RelativeLayout) rootView, saveButton,
                    voiceInputButton, contentLayout, finishButton, playButton, recordButton,
                    restartButton, statusText, timerText);
        }
        // Reached only by a break. For example, if record is missing, the save, voice input,
        // finish and play lookups succeed, id then holds R.id.record, and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
