/*
 * Binds R.layout.fragment_user_dynmic_know_yq, the posts block of a user's home page: a row of
 * post pictures, a more link and a new-post button. inflate creates the view tree under its
 * LinearLayout root and calls bind, which looks up the views by id and throws for the first one
 * it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

public final class FragmentUserDynmicKnowYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDynPics;

    @NonNull
    public final ImageView ivCreateDyn;

    @NonNull
    public final LinearLayout layoutDynMore;

    @NonNull
    public final LinearLayout layoutDynPreview;

    private FragmentUserDynmicKnowYqBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDynPics, @NonNull ImageView ivCreateDyn,
            @NonNull LinearLayout layoutDynMore, @NonNull LinearLayout layoutDynPreview) {
        this.rootView = rootView;
        this.rvDynPics = rvDynPics;
        this.ivCreateDyn = ivCreateDyn;
        this.layoutDynMore = layoutDynMore;
        this.layoutDynPreview = layoutDynPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDynmicKnowYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDynmicKnowYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_dynmic_know_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDynmicKnowYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.rv_dyn_pics;
            RecyclerView rvDynPics = ViewBindings.findChildViewById(rootView, id);
            if (rvDynPics == null) {
                break missingId;
            }

            id = R.id.iv_create_dyn;
            ImageView ivCreateDyn = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateDyn == null) {
                break missingId;
            }

            id = R.id.layout_dyn_more;
            LinearLayout layoutDynMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutDynMore == null) {
                break missingId;
            }

            id = R.id.layout_dyn_preview;
            LinearLayout layoutDynPreview = ViewBindings.findChildViewById(rootView, id);
            if (layoutDynPreview == null) {
                break missingId;
            }

            return new FragmentUserDynmicKnowYqBinding((LinearLayout) rootView, rvDynPics,
                    ivCreateDyn, layoutDynMore, layoutDynPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
