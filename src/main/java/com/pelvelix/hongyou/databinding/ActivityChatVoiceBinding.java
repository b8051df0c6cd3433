/*
 * Binds the activity_chat_voice layout, a RelativeLayout root with three image buttons and two
 * text views that are looked up by id. The container field is not looked up; it is the root
 * itself, so container and rootView refer to one object. Both inflate overloads end in bind, which
 * resolves the five children in order and throws on the first one missing.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityChatVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionSave;

  @NonNull
  public final ImageButton chatVoiceInput;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timer;

  public ActivityChatVoiceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageButton actionSave,
                                   @NonNull ImageButton chatVoiceInput,
                                   @NonNull RelativeLayout container, @NonNull ImageButton finish,
                                   @NonNull TextView status, @NonNull TextView timer) {
    this.rootView = rootView;
    this.actionSave = actionSave;
    this.chatVoiceInput = chatVoiceInput;
    this.container = container;
    this.finish = finish;
    this.status = status;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. attachToParent true then adds that
    // root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_save;
      ImageButton actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      ImageButton chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is taken by cast. This step never triggers the
      // missing-view error, but a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      // Example: if finish is absent, the walk stops here after action_save and chat_voice_input
      // and the message names finish; status and timer are never looked up.
      id = R.id.finish;
      ImageButton finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // rootView is cast a second time here, so it and container end up as the same reference.
      return new ActivityChatVoiceBinding((RelativeLayout) rootView, actionSave, chatVoiceInput,
          container, finish, status, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
