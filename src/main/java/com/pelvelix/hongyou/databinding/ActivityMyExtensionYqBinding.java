/*
 * Binds R.layout.activity_my_extension_yq, the invite page: invite code and QR code, invited-
 * user counts and the coins earned from them. inflate creates the view tree under its
 * LinearLayout root and calls bind, which looks up the views by id and throws for the first one
 * it cannot find.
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
 * Holds the inflated root and fourteen of its child views. The constructor is private, so
 * instances come only from bind, and bind has already checked that every field is non-null.
 */
public final class ActivityMyExtensionYqBinding implements ViewBinding {
    /**
     * Kept only so getRoot can return it; bind has already cast it to LinearLayout, so a layout
     * whose root is a different type fails there, not here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * qrImage is bound to id iv_code, and qrContainer to qr_container; field names and ids differ
     * throughout this class, so trace a layout change by id.
     */
    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final LinearLayout qrContainer;

    @NonNull
    public final LinearLayout profitLayout;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Declared as a TextView, not a Button, because tv_copy is looked up as a TextView; changing
     * the widget in the layout to an unrelated type makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView btnCopyCode;

    @NonNull
    public final TextView tvAccumulateInvite;

    /**
     * tvDayInvite, tvWeekInvite and tvMonthInvite come from ids tv_ry_day, tv_ry_week and
     * tv_ry_month.
     */
    @NonNull
    public final TextView tvDayInvite;

    @NonNull
    public final TextView tvWeekInvite;

    @NonNull
    public final TextView tvMonthInvite;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvTotalGold;

    /**
     * tvTodayGold, tvWeekGold and tvMonthGold come from ids tv_jb_day, tv_jb_week and tv_jb_month,
     * and tvTotalGold from tv_total_gold.
     */
    @NonNull
    public final TextView tvTodayGold;

    @NonNull
    public final TextView tvWeekGold;

    @NonNull
    public final TextView tvMonthGold;

    /**
     * Ten of the parameters are TextViews, so swapping two arguments still compiles but wires a
     * field to the wrong view; keep the call in bind in the same order as this list.
     */
    private ActivityMyExtensionYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrImage,
            @NonNull LinearLayout qrContainer, @NonNull LinearLayout profitLayout,
            @NonNull LinearLayout userLayout, @NonNull TextView btnCopyCode,
            @NonNull TextView tvAccumulateInvite, @NonNull TextView tvDayInvite,
            @NonNull TextView tvWeekInvite, @NonNull TextView tvMonthInvite,
            @NonNull TextView tvInviteCode, @NonNull TextView tvTotalGold,
            @NonNull TextView tvTodayGold, @NonNull TextView tvWeekGold,
            @NonNull TextView tvMonthGold) {
        this.rootView = rootView;
        this.qrImage = qrImage;
        this.qrContainer = qrContainer;
        this.profitLayout = profitLayout;
        this.userLayout = userLayout;
        this.btnCopyCode = btnCopyCode;
        this.tvAccumulateInvite = tvAccumulateInvite;
        this.tvDayInvite = tvDayInvite;
        this.tvWeekInvite = tvWeekInvite;
        this.tvMonthInvite = tvMonthInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvTotalGold = tvTotalGold;
        this.tvTodayGold = tvTodayGold;
        this.tvWeekGold = tvWeekGold;
        this.tvMonthGold = tvMonthGold;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyExtensionYqBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams from the root's layout
        // attributes; the root is expected to get them when it is later added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyExtensionYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, but false keeps
        // the inflater from attaching; attaching is done below so it happens before bind runs.
        View root = inflater.inflate(R.layout.activity_my_extension_yq, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyExtensionYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        // Each lookup that succeeds falls through to the next; a failed one breaks out of the
        // block with id still holding the failed id, and the views found so far are dropped.
        missingId: {
            id = R.id.iv_code;
            // findChildViewById is generic, so the assignment casts its result; a view with this
            // id but another type throws ClassCastException rather than taking the missing-view
            // path.
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.qr_container;
            LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = R.id.profit_layout;
            LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, id);
            if (profitLayout == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyCode == null) {
                break missingId;
            }

            id = R.id.tv_accumulate_invite;
            TextView tvAccumulateInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvAccumulateInvite == null) {
                break missingId;
            }

            id = R.id.tv_ry_day;
            TextView tvDayInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvDayInvite == null) {
                break missingId;
            }

            id = R.id.tv_ry_week;
            TextView tvWeekInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekInvite == null) {
                break missingId;
            }

            id = R.id.tv_ry_month;
            TextView tvMonthInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthInvite == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_total_gold;
            TextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGold == null) {
                break missingId;
            }

            id = R.id.tv_jb_day;
            TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayGold == null) {
                break missingId;
            }

            id = R.id.tv_jb_week;
            TextView tvWeekGold = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekGold == null) {
                break missingId;
            }

            id = R.id.tv_jb_month;
            TextView tvMonthGold = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthGold == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; this cast is the only type check on the root itself.
            return new ActivityMyExtensionYqBinding((LinearLayout) rootView, qrImage, qrContainer,
                    profitLayout, userLayout, btnCopyCode, tvAccumulateInvite, tvDayInvite,
                    tvWeekInvite, tvMonthInvite, tvInviteCode, tvTotalGold, tvTodayGold, tvWeekGold,
                    tvMonthGold);
        }
        // If, for example, tv_ry_week is absent, the first six lookups pass, id holds
        // R.id.tv_ry_week, and the message ends in a name of the form package:id/tv_ry_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
