/*
 * Binds R.layout.activity_society_info_yq, the guild page: the guild's details above its member
 * list. inflate creates the view tree under its LinearLayout root and calls bind, which looks up
 * the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the root, a RecyclerView, a SwipeRefreshLayout and six TextViews. They are set once
 * through the private constructor, which only bind calls, after each lookup has succeeded.
 */
public final class ActivitySocietyInfoYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to id recyclerView; this class only looks the list up and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by its own id lookup like the other views. bind does not check where the
     * SwipeRefreshLayout sits relative to the RecyclerView in the tree.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The six text fields are bound to tv_ ids of the same name, such as tv_alias, tv_userName and
     * tv_settle_period.
     */
    @NonNull
    public final TextView tvAlias;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvContactPhone;

    @NonNull
    public final TextView tvSubReward;

    @NonNull
    public final TextView tvNumber;

    /**
     * The same id, tv_settle_period, is also used by the guild application form; each binding
     * looks it up only inside its own inflated tree.
     */
    @NonNull
    public final TextView tvSettlePeriod;

    /**
     * Six of the parameters are TextViews, so swapped arguments compile and bind the wrong text
     * fields; keep the call in bind matching this order.
     */
    private ActivitySocietyInfoYqBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvAlias, @NonNull TextView tvUserName,
            @NonNull TextView tvContactPhone, @NonNull TextView tvSubReward,
            @NonNull TextView tvNumber, @NonNull TextView tvSettlePeriod) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAlias = tvAlias;
        this.tvUserName = tvUserName;
        this.tvContactPhone = tvContactPhone;
        this.tvSubReward = tvSubReward;
        this.tvNumber = tvNumber;
        this.tvSettlePeriod = tvSettlePeriod;
    }

    /**
     * Narrows ViewBinding.getRoot from View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocietyInfoYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent, which the caller attaches later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocietyInfoYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; the parent, when given, only supplies the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_society_info_yq, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup still leaves the root added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySocietyInfoYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        // On the first failed lookup the block is left with id naming that view, and the views
        // found earlier are discarded.
        missingId: {
            // The list and refresh views are checked before any text field, so their absence is
            // reported first.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The assignment casts the generic result; a view with this id of another type throws
            // ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_alias;
            TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvAlias == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_contactPhone;
            TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhone == null) {
                break missingId;
            }

            id = R.id.tv_subReward;
            TextView tvSubReward = ViewBindings.findChildViewById(rootView, id);
            if (tvSubReward == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // This is the last of eight lookups, reached only when the seven before it succeed.
            id = R.id.tv_settle_period;
            TextView tvSettlePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlePeriod == null) {
                break missingId;
            }

            // The cast of rootView is the final check; a root that is not a LinearLayout fails
            // here after every child has been found.
            return new ActivitySocietyInfoYqBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout, tvAlias, tvUserName, tvContactPhone, tvSubReward, tvNumber,
                    tvSettlePeriod);
        }
        // For example, a missing tv_number lets six lookups pass, and the message ends in
        // id/tv_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
