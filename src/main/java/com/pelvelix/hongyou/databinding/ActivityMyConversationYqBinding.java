/*
 * Binds R.layout.activity_my_conversation_yq, the chat page: a blurred background, the chat
 * fragment container (id container) and a closable prompt bar. inflate creates the view tree
 * under its FrameLayout root and calls bind, which looks up the views by id and throws for the
 * first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityMyConversationYqBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout promptLayout;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final ImageView promptClose;

    @NonNull
    public final ImageView chatBackground;

    private ActivityMyConversationYqBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout promptLayout, @NonNull TextView promptText,
            @NonNull ImageView promptClose, @NonNull ImageView chatBackground) {
        this.rootView = rootView;
        this.promptLayout = promptLayout;
        this.promptText = promptText;
        this.promptClose = promptClose;
        this.chatBackground = chatBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyConversationYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyConversationYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_conversation_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyConversationYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.ll_tips;
            LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
            if (promptLayout == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView promptText = ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView promptClose = ViewBindings.findChildViewById(rootView, id);
            if (promptClose == null) {
                break missingId;
            }

            id = R.id.chat_image;
            ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
            if (chatBackground == null) {
                break missingId;
            }

            return new ActivityMyConversationYqBinding((FrameLayout) rootView, promptLayout,
                    promptText, promptClose, chatBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
