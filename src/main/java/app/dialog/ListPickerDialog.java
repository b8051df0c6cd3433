/*
 * Shows a plain list of items on a PopupBackground panel and reports the tapped position and its
 * item through ItemSelectListener. The builder creates the RecyclerView in code, wraps it in that
 * background and passes itself to the adapter's setOnItemClickListener. Its onItemClick method
 * then gets the position, calls dismiss() when dismissOnSelect is set, and informs the listener.
 * ListPickerAdapter turns each item into a single TextView row using toString.
 */
package app.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.manage.nbase.YQAdapter;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.action.AnimAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表选择器对话框
 */
public final class ListPickerDialog {

    public static final class ListPickerBuilder extends BasePopupWindow.Builder<ListPickerDialog.ListPickerBuilder>
            implements BaseAdapter.OnItemClickListener {
        
        public final ListPickerDialog.ListPickerAdapter adapter;
        /**
         * True by default, so dismiss() is called on every selection unless this is turned off.
         */
        public boolean dismissOnSelect = true;
        public @Nullable ListPickerDialog.ItemSelectListener listener;

        public ListPickerBuilder(Context context) {
            super(context);

            RecyclerView recyclerView = new RecyclerView(context);
            // Sized by its content in both directions, so the panel is only as large as its rows.
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            setContentView(recyclerView);

            adapter = new ListPickerDialog.ListPickerAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            // The shadow size is the dp_10 dimension truncated to whole pixels, and -1 is opaque
            // white as an ARGB int.
            new PopupBackground.Builder(context)
                    .setEdgeGravity(Gravity.TOP)
                    .setGravity(Gravity.CENTER)
                    .setShadowSize((int) getResources().getDimension(com.hjq.base.R.dimen.dp_10))
                    .setBackgroundColor(-1)
                    .applyTo(recyclerView);

        }

        public ListPickerDialog.ListPickerBuilder setDismissOnSelect(boolean dismiss) {
            this.dismissOnSelect = dismiss;
            return this;
        }

        /**
         * For centered gravity, setAnimStyle(AnimAction.ANIM_SCALE) is called first, and then the
         * gravity goes to the superclass as usual.
         */
        @Override
        public ListPickerDialog.ListPickerBuilder setGravity(int gravity) {
            if (gravity == Gravity.CENTER_VERTICAL ||
                    gravity == Gravity.CENTER) {
                setAnimStyle(AnimAction.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        public ListPickerDialog.ListPickerBuilder setItems(List items) {
            adapter.setData(items);
            return this;
        }

        public ListPickerDialog.ListPickerBuilder setItemsFromRes(int... ids) {
            List<String> items = new ArrayList<>(ids.length);
            for (int id : ids) {
                items.add(getString(id));
            }
            return setItems(items);
        }

        public ListPickerDialog.ListPickerBuilder setItemsFromArray(String... items) {
            return setItems(Arrays.asList(items));
        }

        public ListPickerDialog.ListPickerBuilder setListener(ListPickerDialog.ItemSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * dismiss() runs before the listener when dismissOnSelect is set. The listener is optional and
         * receives getPopupWindow(), the position and the item at that position.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (dismissOnSelect) {
                dismiss();
            }
            if (listener != null) {
                listener.onItemSelected(getPopupWindow(), position, adapter.getItem(position));
            }
        }
    }

    public static final class ListPickerAdapter extends YQAdapter<Object> {

        public ListPickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ListPickerAdapter.ListPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ListPickerAdapter.ListPickerViewHolder();
        }

        public final class ListPickerViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            public final TextView textView;

            public ListPickerViewHolder() {
                // The row view is a bare TextView built in code, so no layout resource is
                // involved.
                super(new TextView(getContext()));
                textView = (TextView) getItemView();

                textView.setTextColor(getColor(com.hjq.base.R.color.black50));
                // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.hjq.base.R.dimen.sp_16));
            }

            @Override
            public void onBindView(int position) {
                textView.setText(getItem(position).toString());

                // Start and end get dp_12 and bottom gets dp_10 on every row, but top gets dp_12
                // only on row 0. The first row therefore has extra space above it, while later
                // rows are spaced only by the previous row's bottom padding.
                textView.setPaddingRelative(
                        (int) getResources().getDimension(com.hjq.base.R.dimen.dp_12),
                        position == 0 ? (int) getResources().getDimension(com.hjq.base.R.dimen.dp_12) : 0,
                        (int) getResources().getDimension(com.hjq.base.R.dimen.dp_12),
                        (int) getResources().getDimension(com.hjq.base.R.dimen.dp_10));
            }
        }
    }

    /**
     * T is the item type the caller expects; the builder passes adapter.getItem(position) to it
     * unchanged.
     */
    public interface ItemSelectListener<T> {
        void onItemSelected(BasePopupWindow dialog, int position, T t);
    }
}
