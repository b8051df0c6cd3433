/*
 * Holds typed references to the twenty-two child views of one list item layout, among them a
 * nested RecyclerView, a SelectableRoundedImageView and several image, text and layout views.
 * inflate builds the view tree and passes its root to bind. bind resolves every child in a fixed
 * order and calls the constructor only after all of them are found, so a binding either has every
 * field set or is never created. The layout's root must be a LinearLayout, because bind casts it
 * to that type before construction.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemDynamicListYqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctContent;

  @NonNull
  public final ImageView ivDz;

  /**
   * ivHead is typed as SelectableRoundedImageView. If the view with id iv_head in this layout is
   * another class, the assignment in bind fails with a ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llZan;

  /**
   * A RecyclerView nested inside the item. It shows nothing until a layout manager and adapter are
   * set on it, and nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  /**
   * Stores the given views without checking them. The non-null annotations are only a contract,
   * which bind keeps by rejecting any missing view before it reaches this call.
   */
  public ItemDynamicListYqBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctContent, @NonNull ImageView ivDz,
      @NonNull SelectableRoundedImageView ivHead, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageOne, @NonNull ImageView ivImageTwo, @NonNull ImageView ivMore,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSex, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llOne, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llZan, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAge, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ctContent = ctContent;
    this.ivDz = ivDz;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llComment = llComment;
    this.llName = llName;
    this.llOne = llOne;
    this.llSex = llSex;
    this.llTwo = llTwo;
    this.llZan = llZan;
    this.recyclerView = recyclerView;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. It is attached in a separate step,
    // so a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_dynamic_list_yq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListYqBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the failing view. The checks therefore run one at a time and stop at the first
    // miss.
    missingId: {
      id = R.id.ct_content;
      ConstraintLayout ctContent = ViewBindings.findChildViewById(rootView, id);
      if (ctContent == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      ImageView ivDz = ViewBindings.findChildViewById(rootView, id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_one;
      ImageView ivImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOne == null) {
        break missingId;
      }

      id = R.id.iv_image_two;
      ImageView ivImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTwo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RelativeLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so the layout must declare exactly
      // recyclerView for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Check order decides what gets reported. Suppose tv_age and tv_zan are both missing: the
      // tv_age check fails first, id keeps R.id.tv_age, and tv_zan is never looked up.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views. The cast of rootView
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDynamicListYqBinding((LinearLayout) rootView, ctContent, ivDz, ivHead, ivImage,
          ivImageOne, ivImageTwo, ivMore, ivPlay, ivSex, llComment, llName, llOne, llSex, llTwo,
          llZan, recyclerView, tvAge, tvComment, tvContent, tvName, tvTime, tvZan);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // id/tv_age. The message then points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
