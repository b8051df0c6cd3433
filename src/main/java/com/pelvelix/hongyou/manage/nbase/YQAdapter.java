/*
 * Adapter that keeps its rows in a nullable List and sends a precise change notification for each
 * edit; the row count comes from size(), which treats a null list as empty. It also holds paging
 * state, an empty-list hint and a free tag for callers, none of which the adapter reads itself.
 * setData keeps the caller's list by reference, so later edits made through the adapter change
 * that same list.
 */
package com.pelvelix.hongyou.manage.nbase;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class YQAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {
    public List<T> items;
    public Object tag;

    /**
     * Starts at 1 until a caller sets it.
     */
    public int pageSize = 1;
    public boolean hasMore;
    public String emptyHint;


    public YQAdapter(@NonNull Context context) {
        super(context);
    }

    public String getEmptyHint() {
        return emptyHint;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }


    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * 移除条目
     */
    public void removeItemAt(@IntRange(from = 0) int index) {
        // The index must lie within the current list, which must not be null.
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void removeItem(@NonNull T item) {
        // indexOf uses equals, so only the first equal item is removed; an absent item changes
        // nothing.
        int index = items.indexOf(item);
        if (index != -1) {
            removeItemAt(index);
        }
    }



    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    public void replaceItem(@IntRange(from = 0) int index, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // The position must already exist; set does not grow the list.
        items.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * 设置是否更多
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPageSize(@IntRange(from = 0) int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }


    public T getItem(@IntRange(from = 0) int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return size();
    }

    /**
     * 添加items
     */
    public void addItems(List<T> items) {
        // Example: with 3 rows, adding 2 gives addAll, a size of 5 and an insert notice for
        // positions 3 to 4; when the current list is null or empty, the given list itself becomes
        // the adapter's list.
        if (items == null || items.size() == 0) {
            return;
        }
        if (this.items == null || this.items.size() == 0) {
            setData(items);
            return;
        } else {
            this.items.addAll(items);
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }

    }


    public void insertItem(@IntRange(from = 0) int index, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // An index at or past the end appends: with 4 rows and index 10 the item goes to position
        // 4, and the notice uses 4.
        if (index < items.size()) {
            items.add(index, item);
        } else {
            items.add(item);
            index = items.size() - 1;
        }
        notifyItemInserted(index);
    }


    public void setData(@Nullable List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 追加一条
     */
    public void addItem(@NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        insertItem(this.items.size(), item);
    }

    /**
     * 清除
     */
    public void clearItems() {
        // Notifies only when there was something to remove.
        if (items != null && items.size() != 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public boolean containsItemAt(@IntRange(from = 0) int position) {
        // Returns false when the list is null, because getItem then returns null; otherwise the
        // position must be valid.
        return containsItem(getItem(position));
    }

    public boolean containsItem(T item) {
        if (items == null || item == null) {
            return false;
        }
        return items.contains(item);
    }

    public int size() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Nullable
    public List<T> getItems() {
        return items;
    }

    /**
     * Holder built from a layout resource id or a ready view; its onBindView override has an empty body.
     */
    public final class SimpleHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public SimpleHolder(@LayoutRes int id) {
            super(id);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void onBindView(int position) {

        }
    }
}
