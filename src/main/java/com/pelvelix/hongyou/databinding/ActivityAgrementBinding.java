/*
 * Gives typed access to the activity_agrement layout's title bar and web view. inflate builds the
 * layout, and bind checks that both views are present before wrapping them together with the
 * LinearLayout root.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;
import com.hjq.bar.TitleBar;

public final class ActivityAgrementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final WebView htmlView;

    public ActivityAgrementBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
            @NonNull WebView htmlView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.htmlView = htmlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind always receives the new root itself, whether or not it is
        // then added to parent.
        View root = inflater.inflate(R.layout.activity_agrement, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgrementBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // tb_title is checked before wb_html, so if both are absent the error names tb_title.
        missingId: {
            id = R.id.tb_title;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wb_html;
            WebView htmlView = ViewBindings.findChildViewById(rootView, id);
            if (htmlView == null) {
                break missingId;
            }

            // The cast requires the layout to start with a LinearLayout; otherwise
            // ClassCastException is thrown even though both lookups succeeded.
            return new ActivityAgrementBinding((LinearLayout) rootView, titleBar, htmlView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
