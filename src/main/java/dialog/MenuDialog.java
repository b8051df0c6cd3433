/*
 * Menu dialog: a list of items, each shown with its toString, and a cancel row. At the bottom of
 * the screen it slides up; centred (setGravity CENTER) it scales in and has no cancel row. A tap
 * on an item dismisses the dialog and reports the position and the item; the cancel row
 * dismisses it and reports onCancel.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.pelvelix.hongyou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a namespace for the listener and the builder; it is never instantiated.
 */
public final class MenuDialog {

    private MenuDialog() {
    }

    /**
     * T is the element type of the list passed to setList; the builder keeps the listener raw, so
     * nothing checks that T matches the items.
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> {

        @Nullable
        public OnListener listener;
        // setList copies the given elements in here, so later changes to the caller's list do not
        // show until setList is called again.
        public final List<Object> items = new ArrayList<>();
        public final RecyclerView recyclerView;
        public final TextView cancelView;
        // One adapter per builder, reading items directly.
        public final MenuAdapter adapter = new MenuAdapter();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog_yq);
            recyclerView = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            // Routes taps on the cancel row to onClick below.
            setOnClickListener(cancelView);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            // This call goes through the override below, which reads cancelView, so cancelView
            // must be assigned before it; BOTTOM leaves the cancel row shown.
            setGravity(Gravity.BOTTOM);
        }

        @Override
        public Builder setGravity(int gravity) {
            // CENTER_VERTICAL counts as centred too. The row is only ever hidden here, so a later
            // setGravity(BOTTOM) leaves it hidden.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                // A centred menu has no cancel row; it is closed by picking or by tapping outside.
                cancelView.setVisibility(View.GONE);
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        // A null list empties the menu.
        public Builder setList(List<?> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            adapter.notifyDataSetChanged();
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Item taps go through onItemClick, so only the cancel row is handled here.
            if (view == cancelView) {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }

        public void onItemClick(int position) {
            // The dialog is dismissed before the listener runs; the position comes from a bound
            // row, so items.get stays in range.
            dismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, items.get(position));
            }
        }

        public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

            @NonNull
            @Override
            public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_yq, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
                // String.valueOf prints a null item as "null" instead of throwing.
                holder.textView.setText(String.valueOf(items.get(position)));
                // The divider under the last row is hidden.
                if (holder.lineView != null) {
                    // With one item no divider shows; with three, rows 0 and 1 show theirs.
                    holder.lineView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public final class MenuHolder extends RecyclerView.ViewHolder {
                public final TextView textView;
                /**
                 * Null when menu_item_yq has no v_menu_line, hence the check in onBindViewHolder.
                 */
                public final View lineView;

                public MenuHolder(View itemView) {
                    super(itemView);
                    textView = itemView.findViewById(R.id.tv_menu_text);
                    lineView = itemView.findViewById(R.id.v_menu_line);
                    itemView.setOnClickListener(v -> {
                        // NO_POSITION means the row has no current adapter position, so the tap is
                        // dropped.
                        int position = getBindingAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(position);
                        }
                    });
                }
            }
        }
    }
}
