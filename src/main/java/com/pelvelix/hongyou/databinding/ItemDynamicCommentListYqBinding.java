/*
 * Binds item_dynamic_comment_list_yq, a LinearLayout row with a rounded head image, two
 * ImageViews, three LinearLayouts and four TextViews. The inflate overloads produce the tree, and
 * bind resolves the ten children one after another. bind keeps the current id so that the first
 * absent one is named in a NullPointerException. Views placed inside nested layouts are still
 * found, because each lookup searches the whole subtree under the root, not only its direct
 * children.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemDynamicCommentListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView headImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * commentLayout, nameLayout and sexLayout are LinearLayout containers with their own fields. A
   * whole group can be shown, hidden or given a listener through one reference.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow the order bind finds the views, which is alphabetical by id. Two TextViews
   * passed in swapped order still compile but fill the wrong fields.
   */
  public ItemDynamicCommentListYqBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView headImage, @NonNull ImageView moreImage,
      @NonNull ImageView sexImage, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout sexLayout,
      @NonNull TextView ageText, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.moreImage = moreImage;
    this.sexImage = sexImage;
    this.commentLayout = commentLayout;
    this.nameLayout = nameLayout;
    this.sexLayout = sexLayout;
    this.ageText = ageText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentListYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the flag says. A non-null parent only supplies
    // layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_dynamic_comment_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentListYqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      SelectableRoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      // Example: with all six image and container ids present but tv_age absent, id holds
      // R.id.tv_age when the block breaks. The message ends with id/tv_age, and tv_content,
      // tv_name and tv_time are never looked up.
      id = R.id.tv_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type fails with
      // ClassCastException, even after all ten lookups succeeded.
      return new ItemDynamicCommentListYqBinding((LinearLayout) rootView, headImage, moreImage,
          sexImage, commentLayout, nameLayout, sexLayout, ageText, contentText, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
