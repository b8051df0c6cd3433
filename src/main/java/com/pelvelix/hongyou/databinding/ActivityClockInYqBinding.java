/*
 * Binds R.layout.activity_clock_in_yq, the daily sign-in page: a back arrow, the sign button and
 * the seven day cells (coin amount text of each day). inflate creates the view tree under its
 * LinearLayout root and calls bind, which looks up the views by id and throws for the first one
 * it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivityClockInYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button signButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day2;

    @NonNull
    public final TextView day3;

    @NonNull
    public final TextView day4;

    @NonNull
    public final TextView day5;

    @NonNull
    public final TextView day6;

    @NonNull
    public final TextView day7;

    private ActivityClockInYqBinding(@NonNull LinearLayout rootView, @NonNull Button signButton,
            @NonNull ImageView backButton, @NonNull TextView day1, @NonNull TextView day2,
            @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5,
            @NonNull TextView day6, @NonNull TextView day7) {
        this.rootView = rootView;
        this.signButton = signButton;
        this.backButton = backButton;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClockInYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockInYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_clock_in_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClockInYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.btn_commit;
            Button signButton = ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin1;
            TextView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin2;
            TextView day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin3;
            TextView day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin4;
            TextView day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin5;
            TextView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin6;
            TextView day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            id = R.id.tv_goldCoin7;
            TextView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            return new ActivityClockInYqBinding((LinearLayout) rootView, signButton, backButton,
                    day1, day2, day3, day4, day5, day6, day7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
