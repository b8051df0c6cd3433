/*
 * LinearLayoutManager for picker-style lists where the item at the centre is full size and items
 * shrink, and optionally fade, with distance from the centre. A LinearSnapHelper attached in
 * onAttachedToWindow settles scrolling on a single item, and when scrolling becomes idle the
 * listener receives the snapped view's position. With a non-zero spanCount, onMeasure sizes the
 * RecyclerView to exactly spanCount items and pads both ends so the first and last items can reach
 * the centre. Scaling is reapplied after each layout pass and on every scroll step. Builder
 * collects options with defaults of vertical, three items, 0.6 scale and alpha enabled.
 */
package com.pelvelix.hongyou.manage.nbase.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class PickLayManager extends LinearLayoutManager {
    /**
     * Set on attach and cleared on detach; onMeasure and onScrollStateChanged read it, so they
     * expect the manager to be attached.
     */
    public RecyclerView recyclerView;
    @Nullable
    public PageSelectListener pageSelectListener;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Number of items shown at once; 0 keeps normal auto-measure with no added padding.
     */
    public final int spanCount;
    public final int orientation;
    public final boolean alphaEnabled;
    /**
     * Scale given to an item whose centre is half the viewport or more from the middle; 1 turns
     * scaling off.
     */
    public final float scaleFactor;

    public interface PageSelectListener {
        void onPageSelected(RecyclerView recyclerView, int position);
    }

    public PickLayManager(Context context, int orientation, boolean reverseLayout, int spanCount, float scaleFactor, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.scaleFactor = scaleFactor;
    }

    /**
     * Returns 0 both for the first item and when no snap view exists, such as with an empty list.
     */
    public int getSnapPosition() {
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return 0;
        } else {
            return getPosition(snap);
        }
    }

    /**
     * Scale falls linearly from 1 at the centre to scaleFactor at half the width or farther: width
     * 1000 (mid 500), scaleFactor 0.6 and a child centred at 750 give unit 250 and scale 1 - 0.4 *
     * 250 / 500 = 0.8, which also becomes its alpha when enabled.
     */
    public final void scaleHorizontally() {
        float width = (float) getWidth();
        float mid = width / 2.0F;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child == null) continue;
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            final float unit = Math.min(mid, Math.abs(mid - childMid));
            final float scale = -1 * (1 - scaleFactor) * unit / mid + 1;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Same rule as scaleHorizontally along the vertical axis, using top and bottom edges and half
     * the height.
     */
    public final void scaleVertically() {
        float height = (float) getHeight();
        float mid = height / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child == null) continue;
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            final float unit = Math.min(mid, Math.abs(mid - childMid));
            final float scale = -1 * (1 - scaleFactor) * unit / mid + 1;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public void setPageSelectListener(@Nullable PageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With a span count this manager measures itself in onMeasure, so auto-measure is off;
        // with 0 RecyclerView's auto-measure is used.
        return spanCount == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
        // onMeasure puts padding on the RecyclerView; disabling clip-to-padding lets items draw
        // inside that padding instead of being cut off.
        view.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
        this.recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after the superclass has placed the children, and is skipped during
        // pre-layout.
        super.onLayoutChildren(recycler, state);
        //如果没有viewHolder
        if (getItemCount() < 0 || state.isPreLayout()) {
            return;
        }
        if (orientation == HORIZONTAL) {
            scaleHorizontally();
        } else if (orientation == VERTICAL) {
            scaleVertically();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // Default size comes from the spec, the padding and the view's minimum size; chooseSize
        // follows EXACTLY specs and caps AT_MOST ones.
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), ViewCompat.getMinimumWidth(recyclerView));
        int height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), ViewCompat.getMinimumHeight(recyclerView));
        if (state.getItemCount() != 0 && spanCount != 0) {
            // Only item 0 is measured, so every item is taken to have its size.
            final View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, widthSpec, heightSpec);
            switch (orientation){
                case HORIZONTAL:
                    final int measuredWidth = child.getMeasuredWidth();
                    // 左右填充为 ((spanCount - 1) / 2) 个 item 宽度，使初始显示第一个 item 时显示居中效果，spanCount >= 3 之后才有效果
                    int horizontalPadding = (spanCount - 1) / 2 * measuredWidth;
                    recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                    width = measuredWidth * spanCount;
                    break;
                case VERTICAL:
                    final int measuredHeight = child.getMeasuredHeight();
                    // 上下填充为 ((spanCount - 1) / 2) 个 item 高度，使初始显示第一个 item 时显示居中效果，spanCount >= 3 之后才有效果
                    final int verticalPadding = (spanCount - 1) / 2 * measuredHeight;
                    recyclerView.setPadding(0, verticalPadding, 0, verticalPadding);
                    height = measuredHeight * spanCount;
                    break;
                default:
                    break;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The listener is notified only on reaching idle, after the snap has settled.
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        final PageSelectListener listener = this.pageSelectListener;
        if (listener == null) {
            return;
        }
        listener.onPageSelected(recyclerView, getSnapPosition());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales come from child positions before this dx is applied; the superclass then moves
        // the children.
        scaleHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public static final class Builder {
        public final Context context;
        public int orientation = RecyclerView.VERTICAL;
        public int spanCount = 3;
        public PageSelectListener pageSelectListener;
        public boolean reverseLayout;
        public float scaleFactor = 0.6f;
        public boolean alphaEnabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener is set through the setter because the constructor does not take it.
         */
        public PickLayManager build() {
            final PickLayManager layoutManager = new PickLayManager(context, orientation, reverseLayout, spanCount, scaleFactor, alphaEnabled);
            layoutManager.setPageSelectListener(pageSelectListener);
            return layoutManager;
        }

        public void attachTo(RecyclerView recyclerView) {
            // Builds a new manager on every call and installs it on the given view.
            recyclerView.setLayoutManager(build());
        }

        public Builder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setPageSelectListener(PageSelectListener pageSelectListener) {
            this.pageSelectListener = pageSelectListener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }
    }
}
