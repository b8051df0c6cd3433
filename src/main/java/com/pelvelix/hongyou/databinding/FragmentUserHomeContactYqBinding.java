/*
 * Binds R.layout.fragment_user_home_contact_yq, the contact block of a user's home page: one row
 * per contact type 10, 20 and 30, each with its number, unlock price and lock. inflate creates
 * the view tree under its LinearLayout root and calls bind, which looks up the views by id and
 * throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Sixteen required child views plus the root: the scroll container, then three groups of five
 * views, one group per contact type; the constructor is private and only bind calls it, so every
 * public field is non-null once built.
 */
public final class FragmentUserHomeContactYqBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast to LinearLayout in bind; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by R.id.scrollView, an id that differs from the field name.
     */
    @NonNull
    public final ScrollView svContent;

    /**
     * Rows for type 10 are its container, number text, coin text, unlock area and lock icon; the
     * 20 and 30 groups below repeat the same five views.
     */
    @NonNull
    public final LinearLayout layoutContact10;

    @NonNull
    public final TextView tvContact10Number;

    @NonNull
    public final TextView tvContact10Coin;

    @NonNull
    public final LinearLayout layoutContact10Unlock;

    @NonNull
    public final ImageView ivContact10Lock;

    @NonNull
    public final LinearLayout layoutContact20;

    @NonNull
    public final TextView tvContact20Number;

    @NonNull
    public final TextView tvContact20Coin;

    @NonNull
    public final LinearLayout layoutContact20Unlock;

    @NonNull
    public final ImageView ivContact20Lock;

    @NonNull
    public final LinearLayout layoutContact30;

    @NonNull
    public final TextView tvContact30Number;

    @NonNull
    public final TextView tvContact30Coin;

    @NonNull
    public final LinearLayout layoutContact30Unlock;

    @NonNull
    public final ImageView ivContact30Lock;

    /**
     * Takes the views in the order bind finds them; adding a required view means a new field, a
     * parameter here and a lookup in bind, kept in that order.
     */
    private FragmentUserHomeContactYqBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView svContent, @NonNull LinearLayout layoutContact10,
            @NonNull TextView tvContact10Number, @NonNull TextView tvContact10Coin,
            @NonNull LinearLayout layoutContact10Unlock, @NonNull ImageView ivContact10Lock,
            @NonNull LinearLayout layoutContact20, @NonNull TextView tvContact20Number,
            @NonNull TextView tvContact20Coin, @NonNull LinearLayout layoutContact20Unlock,
            @NonNull ImageView ivContact20Lock, @NonNull LinearLayout layoutContact30,
            @NonNull TextView tvContact30Number, @NonNull TextView tvContact30Coin,
            @NonNull LinearLayout layoutContact30Unlock, @NonNull ImageView ivContact30Lock) {
        this.rootView = rootView;
        this.svContent = svContent;
        this.layoutContact10 = layoutContact10;
        this.tvContact10Number = tvContact10Number;
        this.tvContact10Coin = tvContact10Coin;
        this.layoutContact10Unlock = layoutContact10Unlock;
        this.ivContact10Lock = ivContact10Lock;
        this.layoutContact20 = layoutContact20;
        this.tvContact20Number = tvContact20Number;
        this.tvContact20Coin = tvContact20Coin;
        this.layoutContact20Unlock = layoutContact20Unlock;
        this.ivContact20Lock = ivContact20Lock;
        this.layoutContact30 = layoutContact30;
        this.tvContact30Number = tvContact30Number;
        this.tvContact30Coin = tvContact30Coin;
        this.layoutContact30Unlock = layoutContact30Unlock;
        this.ivContact30Lock = ivContact30Lock;
    }

    /**
     * Returns LinearLayout, narrower than the View the interface declares, which Java allows as a
     * covariant return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached;
     * the caller adds the root itself.
     */
    @NonNull
    public static FragmentUserHomeContactYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserHomeContactYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent, if any, only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_user_home_contact_yq, parent, false);
        // attachToParent true with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Lookups go below rootView through its children; a rootView that is not a ViewGroup yields no
     * matches, so bind throws for scrollView.
     */
    @NonNull
    public static FragmentUserHomeContactYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            // First lookup; its id is what the exception names when rootView holds none of these
            // views.
            id = R.id.scrollView;
            ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.layout_contact10;
            LinearLayout layoutContact10 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact10 == null) {
                break missingId;
            }

            id = R.id.tv_contact10_number;
            TextView tvContact10Number = ViewBindings.findChildViewById(rootView, id);
            if (tvContact10Number == null) {
                break missingId;
            }

            id = R.id.tv_contact10_coin;
            TextView tvContact10Coin = ViewBindings.findChildViewById(rootView, id);
            if (tvContact10Coin == null) {
                break missingId;
            }

            id = R.id.layout_contact10_unlock;
            LinearLayout layoutContact10Unlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact10Unlock == null) {
                break missingId;
            }

            id = R.id.iv_contact10_lock;
            ImageView ivContact10Lock = ViewBindings.findChildViewById(rootView, id);
            if (ivContact10Lock == null) {
                break missingId;
            }

            // Example: if all five type-10 views are found but layout_contact20 is not, id is
            // R.id.layout_contact20 when the break fires, and the later ids are never assigned or
            // searched.
            id = R.id.layout_contact20;
            LinearLayout layoutContact20 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact20 == null) {
                break missingId;
            }

            id = R.id.tv_contact20_number;
            TextView tvContact20Number = ViewBindings.findChildViewById(rootView, id);
            if (tvContact20Number == null) {
                break missingId;
            }

            id = R.id.tv_contact20_coin;
            TextView tvContact20Coin = ViewBindings.findChildViewById(rootView, id);
            if (tvContact20Coin == null) {
                break missingId;
            }

            id = R.id.layout_contact20_unlock;
            LinearLayout layoutContact20Unlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact20Unlock == null) {
                break missingId;
            }

            id = R.id.iv_contact20_lock;
            ImageView ivContact20Lock = ViewBindings.findChildViewById(rootView, id);
            if (ivContact20Lock == null) {
                break missingId;
            }

            id = R.id.layout_contact30;
            LinearLayout layoutContact30 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact30 == null) {
                break missingId;
            }

            id = R.id.tv_contact30_number;
            TextView tvContact30Number = ViewBindings.findChildViewById(rootView, id);
            if (tvContact30Number == null) {
                break missingId;
            }

            id = R.id.tv_contact30_coin;
            TextView tvContact30Coin = ViewBindings.findChildViewById(rootView, id);
            if (tvContact30Coin == null) {
                break missingId;
            }

            id = R.id.layout_contact30_unlock;
            LinearLayout layoutContact30Unlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact30Unlock == null) {
                break missingId;
            }

            // Last check; passing it means all sixteen lookups succeeded.
            id = R.id.iv_contact30_lock;
            ImageView ivContact30Lock = ViewBindings.findChildViewById(rootView, id);
            if (ivContact30Lock == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; any other type throws
            // ClassCastException even when every child was found.
            return new FragmentUserHomeContactYqBinding((LinearLayout) rootView, svContent,
                    layoutContact10, tvContact10Number, tvContact10Coin, layoutContact10Unlock,
                    ivContact10Lock, layoutContact20, tvContact20Number, tvContact20Coin,
                    layoutContact20Unlock, ivContact20Lock, layoutContact30, tvContact30Number,
                    tvContact30Coin, layoutContact30Unlock, ivContact30Lock);
        }
        // Only the break path gets here; getResourceName gives the package:type/entry name of the
        // id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in
        // id/tv_contact30_coin when that view is the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
