/*
 * Select dialog on the UiDialogs frame: a title, a list of items with a check mark each, and
 * confirm and cancel buttons. Several items may be checked unless setSingleSelect was called, in
 * which case checking one unchecks the others. Confirm reports the checked items keyed by their
 * position; it is refused with a toast while nothing is checked.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.pelvelix.hongyou.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialog.UiDialogs;

/**
 * Nested types and no public constructor: the dialog is built through Builder, and OnListener is
 * its callback.
 */
public final class SelectDialog {

    private SelectDialog() {
    }

    /**
     * T is the type of the items passed to setList; each map key is an item's index in that list.
     * Only onConfirm must be implemented, since onCancel defaults to doing nothing.
     */
    public interface OnListener<T> {

        /**
         * 点击确定时回调，参数为选中的位置和条目
         */
        void onConfirm(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends UiDialogs.UiDialog<Builder> {

        // The listener is held raw, so onConfirm receives the Object-valued map unchecked; the
        // items given to setList must be of the listener's T.
        @Nullable
        public OnListener listener;
        public final List<Object> items = new ArrayList<>();
        // Maps a position in items to the item at that position; setList clears it together with
        // items so that no key points at a different item.
        public final HashMap<Integer, Object> selected = new HashMap<>();
        // Once set, nothing clears it, and it only affects later toggles.
        public boolean singleSelect;
        public final SelectAdapter adapter = new SelectAdapter();

        // The layout must contain rv_select_list; the one adapter is attached here and then
        // redrawn after every change.
        public Builder(Context context) {
            super(context);
            setContentLayout(R.layout.dialog_select_yq);
            RecyclerView recyclerView = findViewById(R.id.rv_select_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }

        // A null list leaves the dialog empty, so confirm is refused.
        public Builder setList(List<?> data) {
            items.clear();
            selected.clear();
            if (data != null) {
                items.addAll(data);
            }
            adapter.notifyDataSetChanged();
            return this;
        }

        public Builder setSingleSelect() {
            singleSelect = true;
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            this.listener = listener;
            return this;
        }

        // Worked cases: with single select and {0} checked, toggle(2) clears and gives {2}, and
        // toggle(2) again empties it. With multi select, {0} and toggle(2) give {0, 2}. Every row
        // is redrawn because, in single select, a row other than the tapped one can lose its mark.
        public void toggle(int position) {
            if (selected.containsKey(position)) {
                selected.remove(position);
            } else {
                if (singleSelect) {
                    selected.clear();
                }
                // The position must be a valid index into items; the row click guards only against
                // NO_POSITION.
                selected.put(position, items.get(position));
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            // On an empty selection the dialog stays open. Otherwise it is dismissed before the
            // listener runs.
            if (view == confirmView) {
                if (selected.isEmpty()) {
                    ToastUtils.show("请至少选择一项");
                    return;
                }
                dismissIfNeeded();
                if (listener != null) {
                    // The listener gets a copy, so later toggles do not change the map it holds.
                    listener.onConfirm(getDialog(), new HashMap<>(selected));
                }
            } else if (view == cancelView) {
                dismissIfNeeded();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }

        public final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolder> {

            @NonNull
            @Override
            public SelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item_yq, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SelectHolder holder, int position) {
                // String.valueOf shows any item by its toString, and a null item as "null".
                holder.textView.setText(String.valueOf(items.get(position)));
                holder.checkView.setImageResource(selected.containsKey(position)
                        ? R.mipmap.ic_select_yq : R.mipmap.ic_select_n_yq);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public final class SelectHolder extends RecyclerView.ViewHolder {
                public final TextView textView;
                public final ImageView checkView;

                public SelectHolder(View itemView) {
                    super(itemView);
                    textView = itemView.findViewById(R.id.tv_select_text);
                    checkView = itemView.findViewById(R.id.iv_select);
                    // The position is read at click time, not bind time, because recycled holders
                    // are bound to different rows.
                    itemView.setOnClickListener(v -> {
                        int position = getBindingAdapterPosition();
                        // NO_POSITION comes while the row is not bound, for example during a data
                        // change, and the tap is then ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            toggle(position);
                        }
                    });
                }
            }
        }
    }
}
