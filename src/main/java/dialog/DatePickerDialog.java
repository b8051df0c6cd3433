/*
 * Date dialog on the UiDialogs frame: three lists side by side for year, month and day. A tap
 * picks a value, which is drawn in the main colour; the day list follows the picked year and
 * month. It opens on today's date, and confirm reports the picked year, month (1 to 12) and day.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.R;

import java.util.Calendar;

import app.dialog.UiDialogs;

/**
 * Only a namespace for the listener and the builder; it is never instantiated.
 */
public final class DatePickerDialog {

    private DatePickerDialog() {
    }

    public interface DatePickerListener {

        /**
         * 选择完日期后回调，month 为 1 到 12
         */
        void onConfirm(BaseDialog dialog, int year, int month, int day);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    /**
     * The picked date lives in year, month and day; each list's onPicked writes one of them, and
     * onClick hands them to the listener as they are.
     */
    public static final class DatePickerBuilder extends UiDialogs.UiDialog<DatePickerBuilder> {

        /** The first year offered; the last is the current year. */
        public static final int START_YEAR = 1950;

        @Nullable
        public DatePickerListener listener;
        /**
         * Fixed when the builder is made, so the year list keeps the range it had at construction.
         */
        public final int endYear;
        public int year;
        public int month;
        public int day;
        public final NumberAdapter yearAdapter;
        public final NumberAdapter monthAdapter;
        public final NumberAdapter dayAdapter;

        public DatePickerBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.date_dialog_yq);
            Calendar today = Calendar.getInstance();
            endYear = today.get(Calendar.YEAR);
            year = endYear;
            // Calendar.MONTH counts from 0, so a value of 2 becomes month 3; the lists and
            // onConfirm both use 1 to 12.
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);

            yearAdapter = new NumberAdapter(START_YEAR, endYear) {
                @Override
                void onPicked(int value) {
                    year = value;
                    // A year change can change February's length, so the day list is rebuilt too.
                    refreshDays();
                }
            };
            monthAdapter = new NumberAdapter(1, 12) {
                @Override
                void onPicked(int value) {
                    month = value;
                    refreshDays();
                }
            };
            // Sized from daysInMonth(), which reads the year and month set above, so those fields
            // must be assigned first.
            dayAdapter = new NumberAdapter(1, daysInMonth()) {
                @Override
                void onPicked(int value) {
                    day = value;
                }
            };
            // Runs after setContentLayout, which supplies the three lists looked up by id.
            attach(R.id.rv_date_year, yearAdapter, year);
            attach(R.id.rv_date_month, monthAdapter, month);
            attach(R.id.rv_date_day, dayAdapter, day);
        }

        private void attach(int id, NumberAdapter adapter, int value) {
            RecyclerView list = findViewById(id);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
            adapter.picked = value;
            // Rows start at first, so the picked value's row is value - first: month 5 sits at row
            // 4, and START_YEAR at row 0.
            list.scrollToPosition(value - adapter.first);
        }

        private int daysInMonth() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops today's day and time so only the year and month set next count;
            // getActualMaximum then gives 28 or 29 for February and 30 or 31 for the other months.
            calendar.clear();
            calendar.set(year, month - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        /** Keeps the day list in step with the month, moving the picked day back if needed. */
        private void refreshDays() {
            int max = daysInMonth();
            // The picked day is clamped to the new length: day 31 with month 4 picked becomes day
            // 30.
            day = Math.min(day, max);
            // last drives getItemCount, and notifyDataSetChanged rebinds every row so the count
            // and the highlight update together.
            dayAdapter.last = max;
            dayAdapter.picked = day;
            dayAdapter.notifyDataSetChanged();
        }

        public DatePickerBuilder setListener(DatePickerListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Called before the listener check, so a tap closes the dialog even when no listener
            // is set.
            dismissIfNeeded();
            if (listener == null) {
                return;
            }
            // confirmView and cancelView come from the UiDialog frame; a tap on any other view
            // reaches no callback.
            if (view == confirmView) {
                listener.onConfirm(getDialog(), year, month, day);
            } else if (view == cancelView) {
                listener.onCancel(getDialog());
            }
        }

        /** A list of whole numbers from first to last, one of which is picked. */
        public abstract class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public final int first;
            /**
             * Only the day list changes last; first stays at 1 or START_YEAR.
             */
            public int last;
            /**
             * Holds a value, not a row position.
             */
            public int picked;

            NumberAdapter(int first, int last) {
                this.first = first;
                this.last = last;
            }

            abstract void onPicked(int value);

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // 10 dp of vertical padding in pixels: at density 2.0 that is 20 px.
                int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(0, padding, 0, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(textView) {
                };
                textView.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The row position turns back into a value, e.g. row 0 of the year list
                        // gives START_YEAR.
                        picked = first + position;
                        onPicked(picked);
                        // Rebinding every row moves the highlight off the old pick.
                        notifyDataSetChanged();
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                int value = first + position;
                textView.setText(String.valueOf(value));
                boolean isPicked = value == picked;
                textView.setTextColor(isPicked ? ContextCompat.getColor(textView.getContext(), R.color.main_color) : Color.GRAY);
                textView.setTypeface(isPicked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }

            @Override
            public int getItemCount() {
                // The range is inclusive: 1 to 12 gives 12 rows, and a day list with last 29 gives
                // 29.
                return last - first + 1;
            }
        }
    }
}
