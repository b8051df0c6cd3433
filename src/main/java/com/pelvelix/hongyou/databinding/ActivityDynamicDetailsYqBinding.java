/*
 * Binds R.layout.activity_dynamic_details_yq, the post-details page: author row, text,
 * one/two/many pictures, comment list and the comment input. inflate creates the view tree under
 * its LinearLayout root and calls bind, which looks up the views by id and throws for the first
 * one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityDynamicDetailsYqBinding implements ViewBinding {
    /**
     * The root of the details layout; all twenty-two public views are looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImageOne;

    @NonNull
    public final ImageView ivImageTwo;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivSex;

    /**
     * Despite its prefix this field is a RelativeLayout, matching the lookup type in bind;
     * changing the element type in the layout means updating both the field and the lookup.
     */
    @NonNull
    public final RelativeLayout llOne;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final LinearLayout llTwo;

    /**
     * Two RecyclerViews are bound, under R.id.recyclerView and R.id.rv_comment. Only their ids
     * tell them apart, so swapping those ids in the layout would swap the two lists without any
     * error.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvComment;

    /**
     * Also a RelativeLayout, looked up under R.id.tb_title.
     */
    @NonNull
    public final RelativeLayout tbTitle;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAllComments;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWriteComment;

    /**
     * Private, so it is built only by bind and only after all twenty-two lookups have returned
     * views; every field is therefore non-null once the binding exists.
     */
    private ActivityDynamicDetailsYqBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
            @NonNull ImageView ivMore, @NonNull ImageView ivImage, @NonNull ImageView ivImageOne,
            @NonNull ImageView ivImageTwo, @NonNull ImageView ivPlay, @NonNull ImageView ivSex,
            @NonNull RelativeLayout llOne, @NonNull LinearLayout llSex,
            @NonNull LinearLayout llTwo, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView rvComment, @NonNull RelativeLayout tbTitle,
            @NonNull TextView tvAge, @NonNull TextView tvAllComments, @NonNull TextView tvComment,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvWriteComment) {
        // Parameters are assigned one to one. Their order must match the argument order in bind,
        // where neighbouring arguments of the same type, such as the ImageViews or the TextViews,
        // could be swapped without a compile error.
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivImage = ivImage;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.ivPlay = ivPlay;
        this.ivSex = ivSex;
        this.llOne = llOne;
        this.llSex = llSex;
        this.llTwo = llTwo;
        this.recyclerView = recyclerView;
        this.rvComment = rvComment;
        this.tbTitle = tbTitle;
        this.tvAge = tvAge;
        this.tvAllComments = tvAllComments;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvWriteComment = tvWriteComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's LinearLayout itself; a
        // non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_dynamic_details_yq, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailsYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.et_content;
            // findChildViewById returns null when no view beneath rootView has this id; a view of
            // the wrong type throws ClassCastException at this assignment instead.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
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

            id = R.id.ll_one;
            // The RelativeLayout type here must match the element in the layout. A different view
            // type under R.id.ll_one fails with ClassCastException, not with the missing-view
            // message.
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

            id = R.id.recyclerView;
            // This is the first of the two RecyclerView lookups; the order only decides which id
            // is reported when several views are missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.tb_title;
            RelativeLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_all_comments;
            TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
            if (tvAllComments == null) {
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

            id = R.id.tv_write_comment;
            TextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteComment == null) {
                break missingId;
            }

            // The argument order follows the constructor's parameter list exactly: the root first,
            // then the twenty-two views.
            return new ActivityDynamicDetailsYqBinding((LinearLayout) rootView, etContent, ivBack,
                    ivHead, ivMore, ivImage, ivImageOne, ivImageTwo, ivPlay, ivSex, llOne, llSex,
                    llTwo, recyclerView, rvComment, tbTitle, tvAge, tvAllComments, tvComment,
                    tvContent, tvName, tvTime, tvWriteComment);
        }
        // Because the block breaks at the first failure, a layout missing both iv_play and tv_time
        // leaves id set to R.id.iv_play, and only that id is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
