/*
 * Drives a tab strip. It holds tab titles as strings, tracks the selected index in
 * selectedPosition, and draws every tab with the one holder style chosen by viewType. Tab clicks
 * arrive in onItemClick, which may ask an optional OnTabSelectListener before changing the selection.
 * setSelectedPosition changes the selection from code without asking the listener. A
 * LayoutRefreshObserver rebuilds the layout manager after resets, inserts and removals. In
 * scrollable mode the grid's span count therefore follows the item count, and a removal can move
 * the selection.
 */
package com.pelvelix.hongyou.ui.ap;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.YQAdapter;
import com.hjq.base.BaseAdapter;

public final class TabAdapter extends YQAdapter<String> implements BaseAdapter.OnItemClickListener {

    /**
     * Tab 样式
     * design 样式的 Tab
     * sliding 样式的 Tab
     */
    public static final int TYPE_FIXED = 1;
    /**
     * getItemViewType returns the constructor's value for every row. Any value other than these
     * two makes onCreateViewHolder throw.
     */
    public static final int TYPE_SLIDING = 2;

    /**
     * 为 true 时 Tab 按条目数量均分宽度，否则横向滑动
     */
    public final boolean scrollable;

    public final int viewType;

    public TabAdapter(Context context) {
        // Defaults to the fixed style with scrollable set to true, which gives the equal-width
        // grid layout.
        this(context,TYPE_FIXED, true);
    }

    public TabAdapter(Context context, int viewType, boolean scrollable) {
        super(context);
        this.viewType = viewType;
        this.scrollable = scrollable;
        // Passes the adapter in as its own item click listener; onItemClick below handles the taps.
        setOnItemClickListener(this);

        // Registered here so that every later structural change rebuilds the layout manager
        // through refreshLayoutManager.
        registerAdapterDataObserver(new LayoutRefreshObserver());
    }

    /**
     * Starts at 0 even when there are no tabs. It is not checked against the item count anywhere
     * in this class.
     */
    public int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FIXED:
                return new FixedTabViewHolder();
            case TYPE_SLIDING:
                return new SlidingTabViewHolder();
            default:
                throw new IllegalArgumentException("are you ok?");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Nullable
    public OnTabSelectListener listener;

    /**
     * 设置条目选择监听
     */
    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选择指定的位置
     */
    public void setSelectedPosition(int index) {
        // Only the old and the new rows are rebound. Binding happens later, so both rows read the
        // updated field. For example, going from 0 to 2 notifies row 0, stores 2, and then
        // notifies row 2.
        if (selectedPosition == index) return;
        notifyItemChanged(selectedPosition);
        selectedPosition = index;
        notifyItemChanged(index);
    }

    /**
     * 条目的RecyclerView点击事件回调
     * @param view      Tab - RecyclerView 对象
     * @param child     Tab - RecyclerView 中的直系子 View
     * @param position  Tab 的位置
     */
    @Override
    public void onItemClick(RecyclerView view, View child, int position) {
        // The listener is called before the field changes, so getSelectedPosition still returns
        // the old tab inside shouldSelect. A false return leaves the selection alone. An accepted
        // change redraws all rows, and that change also reaches LayoutRefreshObserver.onChanged.
        if (selectedPosition== position) return;
        if (listener == null) {
            selectedPosition= position;
            notifyDataSetChanged();
            return;
        }
        if (listener.shouldSelect(view, position)) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 标签选择监听
     */
    public  interface OnTabSelectListener {

        /**
         * Return true to let the tab at position become selected.
         */
        boolean shouldSelect(RecyclerView tabView, int position);
    }

    /**
     * design 样式的 Tab
     */
    public final class FixedTabViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        @NonNull
        public final TextView titleView = (TextView) findViewById(R.id.tv_tab_design_title);
        @NonNull
        public final View lineView = findViewById(R.id.v_tab_design_line);

        public FixedTabViewHolder() {
            super(R.layout.tab_item_design_yq);
            // When scrollable is false, the item keeps the width from its inflated layout.
            if (!scrollable) return;
            // 修改 Tab 大小为均分
            View itemView = getItemView();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Inside the GridLayoutManager used for scrollable mode, MATCH_PARENT fills the cell,
            // so each tab takes one equal span.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(getSelectedIndex(TabAdapter.this) == position);
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected tabs
            // keep the same height.
            lineView.setVisibility(getSelectedIndex(TabAdapter.this) != position ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * sliding 样式的 Tab
     */
    public final class SlidingTabViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder implements ValueAnimator.AnimatorUpdateListener {

        @NonNull
        public final TextView titleView = (TextView) findViewById(R.id.tv_tab_sliding_title);
        @NonNull
        public final View lineView = findViewById(R.id.v_tab_sliding_line);
        /**
         * Both sizes are in pixels and truncated to int, matching the truncated getTextSize value
         * they are compared with in onBindView.
         */
        public final int normalTextSize = (int) getResources().getDimension(R.dimen.sp_14);
        public final int selectedTextSize = (int) getResources().getDimension(R.dimen.sp_15);

        public SlidingTabViewHolder() {
            super(R.layout.tab_item_sliding_yq);
            // Every holder starts at the normal size, so the first bind of the selected tab
            // animates it up to selectedTextSize.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            if (!scrollable) return;
            // 修改 Tab 大小为均分
            View itemView = getItemView();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
        }

        @Override
        public void onBindView(int position) {
            titleView.setText(getItem(position));
            titleView.setSelected(getSelectedIndex(TabAdapter.this) == position);
            lineView.setVisibility(getSelectedIndex(TabAdapter.this) != position ? View.INVISIBLE : View.VISIBLE);

            // An animation starts only when the current size differs from the target, so rebinding
            // a tab already at its size does nothing. For example, a selected tab already at
            // selectedTextSize is left as is.
            int textSize = (int) titleView.getTextSize();
            if (getSelectedIndex(TabAdapter.this) == position) {
                if (textSize != selectedTextSize) {
                    animateTextSize(normalTextSize, selectedTextSize);
                }
            } else {
                if (textSize != normalTextSize) {
                    animateTextSize(selectedTextSize, normalTextSize);
                }
            }
        }

        public final void animateTextSize(int start, int end) {
            // Runs for 100 ms from start to end, and each frame sets the pixel size in
            // onAnimationUpdate.
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(this);
            animator.setDuration(100);
            animator.start();
        }

        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) animation.getAnimatedValue());
        }
    }

    /**
     * 数据变化时刷新布局管理器
     */
    public final class LayoutRefreshObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            // This fires for notifyDataSetChanged as well, including selection changes made in onItemClick.
            refreshLayoutManager();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshLayoutManager();
        }

        /**
         * Content changes and moves keep the item count, so the layout manager is left alone.
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshLayoutManager();

            int currentIndex = TabAdapter.this.getSelectedPosition();
            // For example, with tab 4 selected, removing 2 items from position 3 gives changeIndex
            // 1, and since 4 > 1 the selection moves to 1. Removing 1 item at position 0 gives -1,
            // so any selection moves to -1.
            int changeIndex = positionStart - itemCount;
            if (currentIndex > changeIndex) {
                TabAdapter.this.setSelectedPosition(changeIndex);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

        }

        public final void refreshLayoutManager() {
            // The horizontal LinearLayoutManager does not depend on the item count, so only
            // scrollable mode needs a rebuild.
            if (!isScrollable(TabAdapter.this)) return;

            RecyclerView recyclerView = TabAdapter.this.getRecyclerView();
            // When the adapter is not attached to a RecyclerView, nothing is rebuilt.
            if (recyclerView == null) return;

            // A new manager is needed because generateDefaultLayoutManager fixes the span count from the item count at the
            // moment it is created.
            recyclerView.setLayoutManager(TabAdapter.this.generateDefaultLayoutManager(getContext()));
        }
    }

    /**
     * These static accessors let the inner holder and observer classes read the adapter's state.
     */
    public static boolean isScrollable(TabAdapter tabAdapter) {
        return tabAdapter.scrollable;
    }

    public static int getSelectedIndex(TabAdapter tabAdapter) {
        return tabAdapter.selectedPosition;
    }

    /**
     * 设置布局管理
     */
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        int orientation = RecyclerView.HORIZONTAL;
        boolean reverseLayout = false;
        // A vertical grid with one span per tab puts all tabs in a single row of equal cells. For
        // example, 4 tabs give 4 spans, each a quarter of the width. The size is raised to 1
        // because GridLayoutManager rejects a span count below 1, which happens when the list is
        // empty.
        if (scrollable) {
            int size = getItemCount();
            if (size < 1) size = 1;
            return new GridLayoutManager(context, size, GridLayoutManager.VERTICAL, reverseLayout);
        }
        // With scrollable false the tabs sit in a horizontal list that scrolls once they overflow
        // the width.
        return new LinearLayoutManager(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 关闭条目动画
        recyclerView.setItemAnimator(null);
    }
}
