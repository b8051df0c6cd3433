/*
 * Binds the dialog_notice_message_yq layout: a LinearLayout root with a message TextView and two
 * TextViews under the ids no and yes. inflate builds the tree and passes it to bind. bind resolves
 * no, tv_text and yes in that order and throws a NullPointerException naming the first id not
 * found, so a returned binding always has all three fields filled.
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

public final class DialogNoticeMessageYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView yesText;

  public DialogNoticeMessageYqBinding(@NonNull LinearLayout rootView, @NonNull TextView noText,
      @NonNull TextView messageText, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.noText = noText;
    this.messageText = messageText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeMessageYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the view carries no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeMessageYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_message_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeMessageYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This lookup is reached only when no and tv_text were both found; a missing yes is the last
      // case that can break out.
      id = R.id.yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new DialogNoticeMessageYqBinding((LinearLayout) rootView, noText, messageText,
          yesText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
