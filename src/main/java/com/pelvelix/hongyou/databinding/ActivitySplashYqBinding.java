/*
 * Binds R.layout.activity_splash_yq, the splash page: the splash picture with a skip button and
 * countdown. inflate creates the view tree under its FrameLayout root and calls bind, which
 * looks up the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class ActivitySplashYqBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final LinearLayout skipView;

    private ActivitySplashYqBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCountdown,
            @NonNull ImageView ivSplash, @NonNull LinearLayout skipView) {
        this.rootView = rootView;
        this.tvCountdown = tvCountdown;
        this.ivSplash = ivSplash;
        this.skipView = skipView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.ll_skip;
            LinearLayout skipView = ViewBindings.findChildViewById(rootView, id);
            if (skipView == null) {
                break missingId;
            }

            return new ActivitySplashYqBinding((FrameLayout) rootView, tvCountdown, ivSplash,
                    skipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
