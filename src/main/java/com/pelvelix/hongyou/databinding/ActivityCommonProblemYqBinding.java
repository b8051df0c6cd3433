/*
 * Binds R.layout.activity_common_problem_yq, the static common-problems page; no view is read,
 * so bind only checks the root. inflate creates the view tree under its LinearLayout root.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;

public final class ActivityCommonProblemYqBinding implements ViewBinding {
    /**
     * Only the root is held, because this page exposes no child views; it is final and set once in
     * the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityCommonProblemYqBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonProblemYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the returned root gets no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonProblemYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by addView below, so a true
        // attachToParent needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.activity_common_problem_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonProblemYqBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so a null root is rejected here by
        // hand; a root that is not a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityCommonProblemYqBinding((LinearLayout) rootView);
    }
}
