/*
 * Binds R.layout.item_withdrawal_list_yq, one withdrawal: account, date, amount, state and the
 * refusal reason. inflate creates the view tree under its LinearLayout root and calls bind,
 * which looks up the views by id and throws for the first one it cannot find.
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

/**
 * Holds the root, five TextViews and the LinearLayout that wraps the reason text; each is non-null
 * after bind.
 */
public final class ItemWithdrawalListYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCreateDate;

    /**
     * A LinearLayout rather than a TextView, so callers can show or hide the whole reason block at
     * once.
     */
    @NonNull
    public final LinearLayout layoutReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvAmount;

    /**
     * Private; bind is the only caller and passes the views in the order of the parameters below.
     */
    private ItemWithdrawalListYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
            @NonNull TextView tvCreateDate, @NonNull LinearLayout layoutReason,
            @NonNull TextView tvStatus, @NonNull TextView tvReason, @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvCreateDate = tvCreateDate;
        this.layoutReason = layoutReason;
        this.tvStatus = tvStatus;
        this.tvReason = tvReason;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as its root.
        return rootView;
    }

    @NonNull
    public static ItemWithdrawalListYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalListYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds by hand when asked; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_withdrawal_list_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalListYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.layout_reason;
            // The generic lookup casts to LinearLayout on assignment, so a view with this id of
            // another type throws ClassCastException rather than breaking out.
            LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
            if (layoutReason == null) {
                break missingId;
            }

            // tvStatus is bound to tv_statue and tvReason to tv_reson; the ids are used as they
            // stand in the layout.
            id = R.id.tv_statue;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_reson;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; the check happens only after all six
            // children are found.
            return new ItemWithdrawalListYqBinding((LinearLayout) rootView, tvAccount, tvCreateDate,
                    layoutReason, tvStatus, tvReason, tvAmount);
        }
        // Names the first missing id in lookup order, e.g. layout_reason is reported before
        // tv_statue when both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
