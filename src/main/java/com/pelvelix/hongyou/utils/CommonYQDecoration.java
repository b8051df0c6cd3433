/*
 * Adds the same gap on all four sides of every RecyclerView item; the gap comes as raw pixels or
 * from a dimension resource read once at construction.
 */
package com.pelvelix.hongyou.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonYQDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public CommonYQDecoration(int space) {
        this.space = space;
    }

    public CommonYQDecoration(Context context, int id) {
        this(context.getResources (). getDimensionPixelSize(id));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever the superclass set, so neighbouring items end up 2 × space apart,
        // for example 16 px with space 8.
        outRect.set (space,space,space,space);
    }

}
