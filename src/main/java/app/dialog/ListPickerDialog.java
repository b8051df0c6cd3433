/*
 * Shows a plain list of items on a PopupBackground panel and reports the tapped position and its
 * item through ItemSelectListener. The builder creates the RecyclerView in code, wraps it in that
 * background and passes itself to the adapter's p. Its f method then gets the position, calls h()
 * when dismissOnSelect is set, and informs the listener. ListPickerAdapter turns each item into a
 * single TextView row using toString.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表选择器对话框
 */
public final class ListPickerDialog {

    public static final class ListPickerBuilder extends yd.n_2.a_2<ListPickerDialog.ListPickerBuilder>
            implements BaseAdapter.c_2 {
        
        public final ListPickerDialog.ListPickerAdapter adapter;
        /**
         * True by default, so h() is called on every selection unless this is turned off.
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
            z(recyclerView);

            adapter = new ListPickerDialog.ListPickerAdapter(getContext());
            adapter.p(this);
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
         * For centered gravity, t(zd.c_2.s2) is called first, and then the gravity goes to the
         * superclass as usual.
         */
        @Override
        public ListPickerDialog.ListPickerBuilder B(int gravity) {
            if (gravity == Gravity.CENTER_VERTICAL ||
                    gravity == Gravity.CENTER) {
                t(zd.c_2.s2);
            }
            return super.B(gravity);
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
         * h() runs before the listener when dismissOnSelect is set. The listener is optional and
         * receives k(), the position and the item at that position.
         */
        @Override
        public void f(RecyclerView recyclerView, View itemView, int position) {
            if (dismissOnSelect) {
                h();
            }
            if (listener != null) {
                listener.onItemSelected(k(), position, adapter.getItem(position));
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
                textView = (TextView) a();

                textView.setTextColor(C(com.hjq.base.R.color.black50));
                // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to
                // keep it from being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.hjq.base.R.dimen.sp_16));
            }

            @Override
            public void c(int position) {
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
        void onItemSelected(yd.n_2 dialog, int position, T t);
    }
}
