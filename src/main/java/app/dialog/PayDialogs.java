/*
 * Shows a list of payment methods in a dialog and reports the chosen entries to an OnPayListener.
 * PayAdapter keeps the selection as a map from list position to item and applies the min and max
 * counts on every tap. Its view holder draws the icon and the check mark from that map. PayDialog
 * builds the layout, sets the adapter to single choice, and fills the list either with caller data
 * or with the two entries built in addDefaultPays. Each data change arms a one-shot layout
 * listener that limits the list to three quarters of the screen height. Confirm checks the
 * selection against minCount before handing the live map to the listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQAdapter;
import com.pelvelix.hongyou.ui.models.entity.PayTpEntity;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PayDialogs {
    /**
     * Callback used by PayDialog; onConfirm receives the adapter's own selection map, keyed by
     * list position, not a copy of it.
     */
    public interface OnPayListener<T> {

        /**
         * 选择结果回调
         *
         * @param dialog     对话框
         * @param data        选中的位置和选项
         */
        void onConfirm(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * 取消回调
         */
        default void onCancel(BaseDialog dialog) {
            PayListenerHelper.onDefaultCancel(this, dialog);
        }
    }

    /**
     * The adapter registers itself as its own item-click handler, so taps arrive in f and change
     * selectedItems directly.
     */
    public static final class PayAdapter extends YQAdapter<Object>
            implements BaseAdapter.OnItemClickListener {

        /** 最小选择数量 */
        public int minCount = 1;
        /** 最大选择数量 */
        public int maxCount = Integer.MAX_VALUE;
        public String payId;

        /** 已选中的选项 */
        @SuppressLint("UseSparseArrays")
        public final HashMap<Integer, Object> selectedItems = new HashMap<>();

        public PayAdapter(Context context) {
            super(context);
            // 监听条目点击
            setOnItemClickListener(this);
        }

        public final class PayViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            public final ImageView iconView;
            public final ImageView selectView;
            public final TextView nameView;

            public PayViewHolder() {
                super(R.layout.pay_item_yq);
                iconView = findViewById(R.id.iv_image);
                selectView = findViewById(R.id.iv_select);
                nameView = findViewById(R.id.tv_name);
            }

            @Override
            public void onBindView(int i) {
                // Every item is cast to PayTpEntity, so the list must hold that type for binding
                // to succeed.
                PayTpEntity yqPayTpEntity = (PayTpEntity) PayAdapter.this.getItem(i);
                UiHelper.setTextOrEmpty(nameView, yqPayTpEntity.getPayName());

                // Types 10 and 20 are the two values addDefaultPays creates. Any other type sets
                // no icon, so the ImageView keeps whatever image the recycled row last showed.
                if(yqPayTpEntity.getPayType() == 10){
                    iconView.setImageResource(R.mipmap.ic_pay_zfb_yq);
                }else if(yqPayTpEntity.getPayType() == 20){
                    iconView.setImageResource(R.mipmap.ic_pay_wx_yq);
                }

                // The check mark depends only on whether the position is a key in selectedItems.
                // Every change to the map therefore needs a notify call before the row redraws.
                if (selectedItems.containsKey(i)) {
                    selectView.setImageResource(R.mipmap.ic_select_yq);
                } else {
                    selectView.setImageResource(R.mipmap.ic_select_n_yq);
                }
            }
        }

        @NonNull
        @Override
        public PayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new PayViewHolder();
        }

        /**
         * 是否只支持单项点击
         */
        public final boolean isSingleSelect() {
            // Both bounds set to 1 means exactly one row must stay selected; f uses this to stop
            // the only selected row from being cleared.
            return maxCount == 1 && minCount == 1;
        }

        public final void setMaxCount(int count) {
            maxCount = count;
        }

        public final void setMinCount(int count) {
            minCount = count;
        }

        /**
         * Marks positions as selected without checking maxCount; a repeated position overwrites
         * its own entry. A single full refresh redraws every row.
         */
        public final void selectItems(int... positions) {
            for (int index : positions) {
                selectedItems.put(index, getItem(index));
            }
            notifyDataSetChanged();
        }

        /**
         * Forces single-choice mode. PayDialog calls this in its constructor, so setMaxCount or
         * setMinCount on the dialog only take effect when called after construction.
         */
        public final void reset() {
            setMaxCount(1);
            setMinCount(1);
        }

        public final int getMinCount() {
            return minCount;
        }

        /**
         * Returns the live map, so changes made by the caller show up in the adapter on the next
         * bind.
         */
        public final HashMap<Integer, Object> getSelectedItems() {
            return selectedItems;
        }

        /**
         * Tapping a selected row removes it, except in single-select mode, where it stays. Tapping
         * an unselected row when maxCount is 1 first clears the old choice, so the selection moves
         * to the new row. Otherwise the row is added only while fewer than maxCount rows are
         * selected. Example: with maxCount 3 and rows 0, 2 and 4 selected, tapping row 5 leaves
         * the map unchanged and shows select_max_hint formatted with 3.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (selectedItems.containsKey(position)) {
                if (!isSingleSelect()) {
                    selectedItems.remove(position);
                    notifyItemChanged(position);
                }
            } else {
                if (maxCount == 1) {
                    selectedItems.clear();
                    // A full refresh is used because, after clear, the previously checked position
                    // is no longer known.
                    notifyDataSetChanged();
                }
                if (selectedItems.size() < maxCount) {
                    selectedItems.put(position, getItem(position));
                    notifyItemChanged(position);
                } else {
                    ToastUtils.show(String.format(getString(R.string.select_max_hint), maxCount));
                }
            }
        }
    }

    public static final class PayDialog
            extends BaseDialog.Builder<PayDialog>
            implements View.OnLayoutChangeListener, Runnable {

        public final RecyclerView recyclerView;
        public final PayAdapter adapter;

        public final ImageView closeView;
        public final TextView moneyView;
        public final Button confirmButton;
        public final Button cancelButton;

        @Nullable
        public OnPayListener listener;

        public BaseContActivity activity;

        public PayDialog(BaseContActivity activity, Double money,String bltName) {
            super(activity);
            this.activity = activity;

            setContentView(R.layout.dialog_pay_yq);

            recyclerView = (RecyclerView) this.findViewById(R.id.rv_select_list);
            // With no item animator, notifyItemChanged redraws a row's check mark at once, with no
            // change animation.
            recyclerView.setItemAnimator(null);
            adapter = new PayAdapter(this.getContext());
            recyclerView.setAdapter(adapter);

            closeView = this.findViewById(R.id.iv_cancel);
            moneyView = this.findViewById(R.id.tv_money);
            confirmButton = this.findViewById(R.id.tv_confirm);
            cancelButton = this.findViewById(R.id.tv_cansel);
            setOnClickListener(closeView,confirmButton,cancelButton);

            // Starts in single-choice mode: exactly one entry must be picked.
            adapter.reset();
            // money is joined as a Double, so a value of 6.0 appears as "6.0" in the prompt.
            UiHelper.setTrimmedText(moneyView, "是否支付" + money + "元购买" + bltName);
        }

        public PayDialog setTitle(String title) {
            adapter.setEmptyHint(title);
            return this;
        }

        /**
         * Every call adds the layout listener again. It removes itself on the first layout change,
         * so the height check runs once after each data change.
         */
        public PayDialog setPayList(List list) {
            adapter.setData(list);
            recyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        public PayDialog setPayTypes(@StringRes int... types) {
            List<String> data = new ArrayList<>(types.length);
            for (int type : types) {
                data.add(getString(type));
            }
            return setPayList(data);
        }

        public PayDialog setPayNames(String... names) {
            return setPayList(Arrays.asList(names));
        }

        public PayDialog setListener(OnPayListener listener) {
            this.listener = listener;
            return this;
        }

        public PayDialog setMaxCount(int maxCount) {
            adapter.setMaxCount(maxCount);
            return this;
        }

        public PayDialog setMinCount(int minCount) {
            adapter.setMinCount(minCount);
            return this;
        }

        public PayDialog selectItems(int... positions) {
            adapter.selectItems(positions);
            return this;
        }

        /**
         * Creates two entries, type 20 with payId "1" listed first and type 10 with payId "2"
         * second, and makes them the adapter's data before calling show().
         */
        public final void addDefaultPays(){
            PayTpEntity list1 = new PayTpEntity(10,"支付宝");
            list1.setPayId("2");
            PayTpEntity list2 = new PayTpEntity(20,"微信");
            list2.setPayId("1");

            List list = new ArrayList();
            list.add(list2);
            list.add(list1);
            setPayList(list);
            show();
        }

        public void showDefaultPays() {
            addDefaultPays();
        }

        /**
         * {@link View.OnClickListener}
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // With the default minCount of 1, an empty selection is refused with a toast. Without
            // a listener the tap is ignored and the dialog is left as it is.
            if (viewId == R.id.tv_confirm) {
                HashMap<Integer, Object> selectors = adapter.getSelectedItems();
                if (selectors.size() < adapter.getMinCount()) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }
                if (listener == null) {
                    return;
                }
                listener.onConfirm(getDialog(), selectors);
                dismiss();
            } else if(viewId == R.id.iv_cancel){
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
                dismiss();
            } else if(viewId == R.id.tv_cansel){
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
                dismiss();
            }
        }

        /**
         * {@link View.OnLayoutChangeListener}
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removing the listener first keeps this to a single pass. Posting delays run until
            // the current layout has finished, so getHeight reflects the new data.
            recyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        /**
         * {@link Runnable}
         */
        @Override
        public void run() {
            // 收缩 RecyclerView 到最大高度
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The division happens before the multiplication: a 2340 px screen gives 2340 / 4 =
            // 585, and 585 × 3 = 1755 px.
            int maxHeight = getScreenHeight() / 4 * 3;
            // A list measured taller than the limit is fixed at that height, so it scrolls inside
            // the dialog; otherwise WRAP_CONTENT is restored. The inner checks skip
            // setLayoutParams, and the relayout it requests, when the height is already correct.
            if (recyclerView.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    recyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        public final int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }

}
