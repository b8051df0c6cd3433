/*
 * Binds the dialog_recommend_yq layout, rooted in a ShapeLinearLayout, to a close icon, a
 * SelectableRoundedImageView, a main LinearLayout and five TextViews. inflate builds the tree and
 * calls bind. bind resolves eight ids in a fixed order and throws a NullPointerException naming
 * the first missing one, so every field of a returned binding is non-null. The fields are final
 * and are assigned once by the constructor, which receives the views already looked up.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.joooonho.SelectableRoundedImageView;

public final class DialogRecommendYqBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView voiceText;

  public DialogRecommendYqBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull SelectableRoundedImageView image,
      @NonNull LinearLayout mainLayout, @NonNull TextView msgText, @NonNull TextView nameText,
      @NonNull TextView noText, @NonNull TextView videoText, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.image = image;
    this.mainLayout = mainLayout;
    this.msgText = msgText;
    this.nameText = nameText;
    this.noText = noText;
    this.videoText = videoText;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendYqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the caller controls attachment through
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_recommend_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendYqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order iv_close, iv_image, ll_main, tv_msg, tv_name, tv_no, tv_video,
      // tv_voice; for example, if iv_image is missing, only iv_close is found before the break and
      // the message names iv_image.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The view under iv_image must be a SelectableRoundedImageView; a plain ImageView there
      // fails the assignment with ClassCastException instead of reaching the null check.
      SelectableRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // Constructed only when all eight lookups succeed; the root cast still requires a
      // ShapeLinearLayout.
      return new DialogRecommendYqBinding((ShapeLinearLayout) rootView, closeIcon, image,
          mainLayout, msgText, nameText, noText, videoText, voiceText);
    }
    // id holds the failed lookup's value, because every lookup assigns id before testing for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
