/*
 * Binds the activity_bind_friend layout, a LinearLayout root holding seven required children,
 * among them two text inputs, two images and a RecyclerView. Both inflate overloads lead into
 * bind, which checks the children in order from btn_sub_commit through recyclerView. It builds the
 * binding only if none of them is absent. A missing child ends in a NullPointerException that
 * names its resource.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityBindFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the references as given without checking them; only bind ties them to one view tree.
   */
  public ActivityBindFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubCommit,
                                    @NonNull EditText etContent, @NonNull EditText etId,
                                    @NonNull ImageView ivDelete, @NonNull ImageView ivVideo,
                                    @NonNull LinearLayout llVideo,
                                    @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubCommit = btnSubCommit;
    this.etContent = etContent;
    this.etId = etId;
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is unattached and its root has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root itself. With attachToParent true
    // the root is added to parent afterwards, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_bind_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the id that came back
    // null. Example: a layout lacking et_id but containing the rest fails after btn_sub_commit and
    // et_content succeed, and it reports et_id.
    missingId: {
      id = R.id.btn_sub_commit;
      Button btnSubCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // This id is recyclerView in camelCase, unlike the snake_case ids above, and it must match
      // the layout's id exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type.
      return new ActivityBindFriendBinding((LinearLayout) rootView, btnSubCommit, etContent, etId,
          ivDelete, ivVideo, llVideo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
