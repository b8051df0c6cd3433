/*
 * Binds R.layout.fragment_user_home_base_yq, the guardian block of a user's home page. inflate
 * creates the view tree under its LinearLayout root and calls bind, which looks up the views by
 * id and throws for the first one it cannot find.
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

/**
 * Holds one final reference per required view; the constructor is private and only bind calls it,
 * so an instance always has every field set to a view that was found.
 */
public final class FragmentUserHomeBaseYqBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts it to LinearLayout, so a layout whose root is
     * another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutGuardian;

    @NonNull
    public final ImageView ivGuardArrow;

    @NonNull
    public final ImageView ivGuardAvatar;

    @NonNull
    public final TextView tvGuardNickname;

    @NonNull
    public final LinearLayout layoutGuardUser;

    @NonNull
    public final LinearLayout layoutNoGuard;

    /**
     * Found by R.id.iv_sh; the field name does not follow that id.
     */
    @NonNull
    public final ImageView ivSeizeGuard;

    /**
     * Found by R.id.ll_sh, which is the last lookup in bind.
     */
    @NonNull
    public final LinearLayout layoutGuardList;

    /**
     * Only reached from bind, after all eight lookups returned non-null.
     */
    private FragmentUserHomeBaseYqBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutGuardian, @NonNull ImageView ivGuardArrow,
            @NonNull ImageView ivGuardAvatar, @NonNull TextView tvGuardNickname,
            @NonNull LinearLayout layoutGuardUser, @NonNull LinearLayout layoutNoGuard,
            @NonNull ImageView ivSeizeGuard, @NonNull LinearLayout layoutGuardList) {
        this.rootView = rootView;
        this.layoutGuardian = layoutGuardian;
        this.ivGuardArrow = ivGuardArrow;
        this.ivGuardAvatar = ivGuardAvatar;
        this.tvGuardNickname = tvGuardNickname;
        this.layoutGuardUser = layoutGuardUser;
        this.layoutNoGuard = layoutNoGuard;
        this.ivSeizeGuard = ivSeizeGuard;
        this.layoutGuardList = layoutGuardList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentUserHomeBaseYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserHomeBaseYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; a given parent still supplies the root's layout params, and
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_user_home_base_yq, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree; each lookup searches the children of rootView, so an id
     * set on rootView itself is not matched.
     */
    @NonNull
    public static FragmentUserHomeBaseYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.layout_guardian;
            LinearLayout layoutGuardian = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuardian == null) {
                break missingId;
            }

            id = R.id.iv_guard_arrow;
            ImageView ivGuardArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardArrow == null) {
                break missingId;
            }

            id = R.id.iv_guard_avatar;
            ImageView ivGuardAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardAvatar == null) {
                break missingId;
            }

            id = R.id.tv_guard_nickname;
            TextView tvGuardNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardNickname == null) {
                break missingId;
            }

            id = R.id.layout_guard_user;
            LinearLayout layoutGuardUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuardUser == null) {
                break missingId;
            }

            id = R.id.layout_no_guard;
            LinearLayout layoutNoGuard = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoGuard == null) {
                break missingId;
            }

            // Example: if the first six views exist but iv_sh does not, id stays R.id.iv_sh, the
            // break skips the return, and the message ends with id/iv_sh.
            id = R.id.iv_sh;
            ImageView ivSeizeGuard = ViewBindings.findChildViewById(rootView, id);
            if (ivSeizeGuard == null) {
                break missingId;
            }

            id = R.id.ll_sh;
            LinearLayout layoutGuardList = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuardList == null) {
                break missingId;
            }

            return new FragmentUserHomeBaseYqBinding((LinearLayout) rootView, layoutGuardian,
                    ivGuardArrow, ivGuardAvatar, tvGuardNickname, layoutGuardUser, layoutNoGuard,
                    ivSeizeGuard, layoutGuardList);
        }
        // Reached only by a break; turns the last id tried into its package:type/entry resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
