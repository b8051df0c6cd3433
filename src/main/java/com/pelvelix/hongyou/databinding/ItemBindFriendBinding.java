/*
 * Binds the item_bind_friend layout, a ConstraintLayout holding a rounded head image, a
 * RecyclerView and five TextViews. The inflate overloads only build the view tree. bind then
 * resolves all seven children by id, in the order the fields are declared, before it constructs
 * the holder. Any one absent id stops binding with a NullPointerException, so a partly filled
 * holder is never returned and every field is non-null once constructed.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemBindFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectableRoundedImageView headImage;

  /**
   * albumList is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final TextView chText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView questText;

  /**
   * Bound to the view whose id is tv_reson, so searching the layout for the field's name will not
   * find it.
   */
  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView stateText;

  public ItemBindFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView headImage, @NonNull RecyclerView albumList,
      @NonNull TextView chText, @NonNull TextView nameText, @NonNull TextView questText,
      @NonNull TextView reasonText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.albumList = albumList;
    this.chText = chText;
    this.nameText = nameText;
    this.questText = questText;
    this.reasonText = reasonText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so layout params come from
    // parent when one is given. addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.item_bind_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
      if (albumList == null) {
        break missingId;
      }

      // Example: if iv_head and rv_album resolve but tv_ch is absent, id holds R.id.tv_ch when the
      // block is left. The message then ends with id/tv_ch, and the remaining four ids are never
      // looked up.
      id = R.id.tv_ch;
      TextView chText = ViewBindings.findChildViewById(rootView, id);
      if (chText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      TextView questText = ViewBindings.findChildViewById(rootView, id);
      if (questText == null) {
        break missingId;
      }

      id = R.id.tv_reson;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new ItemBindFriendBinding((ConstraintLayout) rootView, headImage, albumList, chText,
          nameText, questText, reasonText, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
