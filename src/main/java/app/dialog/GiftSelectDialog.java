/*
 * Shows a grid of gifts loaded from the server, lets the user pick one (or more, if the limits are
 * raised) and hands the choice back through GiftSelectListener. The builder owns the RecyclerView
 * and a GiftAdapter, and the adapter keeps the selection map. The adapter's click handler and the
 * builder's confirm button both read that map. loadData sends a gift-list request and a user-info
 * request. The gift list feeds setGifts, which arms a one-shot layout listener so that run() can
 * cap the list at three quarters of the screen, and the user info fills in the coin balance.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.LotGiftApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.YQAdapter;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;

import app.util.UiHelper;
import app.util.UserDictUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;

public final class GiftSelectDialog {

    public static final class GiftSelectBuilder extends BaseDialog.Builder<GiftSelectDialog.GiftSelectBuilder>
            implements 
            View.OnLayoutChangeListener, Runnable {
        public AppCompatActivity activity;

        /**
         * Holds the gift items and the current selection; the confirm branch of onClick reads the
         * selection from here.
         */
        public final GiftAdapter giftAdapter;

        public final RecyclerView giftList;

        public final TextView moneyText;

        public final TextView rechargeText;

        public final Button confirmButton;

        /**
         * When true, the recharge text calls the listener's onRecharge instead of starting
         * RecGoldListActivity.
         */
        public boolean rechargeMode = false;//充值

        @Nullable
        public GiftSelectListener listener;

        public GiftSelectBuilder(AppCompatActivity activity) {
            super(activity);
            this.activity = activity;

            setContentView(R.layout.dialog_gift_yq);

            giftList = findViewById(R.id.rv_select_list);
    
            // With no item animator, the highlight changes made through notifyItemChanged and
            // notifyDataSetChanged show at once instead of cross-fading.
            giftList.setItemAnimator(null);
            // Four gifts per row.
            giftList.setLayoutManager(new GridLayoutManager(activity, 4));

            giftAdapter = new GiftAdapter(activity);
            giftList.setAdapter(giftAdapter);
            
            moneyText = findViewById(R.id.tv_money);
            rechargeText = findViewById(R.id.tv_recharge);
            confirmButton = findViewById(R.id.tv_confirm);
            setOnClickListener(rechargeText,confirmButton,findViewById(R.id.iv_cancel));
            // Sets both limits to 1, so by default exactly one gift must be chosen, and tapping
            // another gift replaces the current one.
            giftAdapter.resetSelection();

            UiHelper.setTextOrEmpty(confirmButton, "赠送");
        }

        /**
         * Display height in pixels, the base that run() uses for the list's height cap.
         */
        public final int getScreenHeight() {
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            return dm.heightPixels;
        }

        public GiftSelectDialog.GiftSelectBuilder setTitle(String title) {
            giftAdapter.title = title;
            return this;
        }

        /**
         * Each call registers the layout listener again, and the listener removes itself on its
         * first callback, so replacing the data re-runs the height check once.
         */
        public GiftSelectDialog.GiftSelectBuilder setGifts(List gift) {
            giftAdapter.setData(gift);
            giftList.addOnLayoutChangeListener(this);
            return this;
        }

        public GiftSelectDialog.GiftSelectBuilder setGiftsFromResIds(int... resIds) {
            List<String> gift = new ArrayList<>(resIds.length);
            for (int resId : resIds) {
                gift.add(getString(resId));
            }
            return setGifts(gift);
        }

        public GiftSelectDialog.GiftSelectBuilder setGiftsFromArray(String... gifts) {
            return setGifts(Arrays.asList(gifts));
        }

        public GiftSelectDialog.GiftSelectBuilder setListener(GiftSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public GiftSelectDialog.GiftSelectBuilder setMaxCount(int count) {
            giftAdapter.setMaxCount(count);
            return this;
        }

        public GiftSelectDialog.GiftSelectBuilder setMinCount(int count) {
            giftAdapter.setMinCount(count);
            return this;
        }

        public GiftSelectDialog.GiftSelectBuilder setRechargeMode(boolean rechargeMode) {
            this.rechargeMode = rechargeMode;
            return this;
        }

        /**
         * Each position is stored with the item found at that index at call time, so the positions
         * refer to data that is already set.
         */
        public GiftSelectDialog.GiftSelectBuilder setSelectedPositions(int... positions) {
            giftAdapter.selectPositions(positions);
            return this;
        }

        public void requestData() {
            loadData();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            final int id = v.getId();

            // The selection must hold at least minCount gifts. Only the first value in the map's
            // iteration order is passed on, which is the single chosen gift when both limits are
            // 1.
            if (id==R.id.tv_confirm){
                HashMap<Integer, Object> selectedItems = giftAdapter.getSelectedItems();
                if (selectedItems.size() >= giftAdapter.getMinCount()) {
                    // With no listener nothing more happens; dismiss() is only reached after onSelected
                    // has been called.
                    if (listener == null) return;
                    listener.onSelected(getDialog(), (SvgEntity) selectedItems.values().iterator().next());
                    dismiss();
                } else {
                    com.hjq.toast.ToastUtils.show("请选择支付方式");
                }
            }else if (id==R.id.tv_recharge){
                // rechargeMode chooses between delegating to the listener and starting
                // RecGoldListActivity from the stored activity.
                if (rechargeMode)
                    listener.onRecharge();
                else
                    RecGoldListActivity.start(activity);

            }else if (id==R.id.iv_cancel){
                if (listener == null) return;
                listener.onCancel(getDialog());
                dismiss();
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removed first so this runs once per setGifts. run() may change the layout params,
            // which requests another layout pass that would otherwise call back here again.
            giftList.removeOnLayoutChangeListener(this);
            post(this);
        }

        /**
         * Sends two independent requests, and their replies can arrive in either order. The
         * gift-list reply replaces the adapter data and then calls show(); the user-info reply is
         * saved and shown as a coin total.
         */
        public final void loadData(){
            LotGiftApi searchData = new LotGiftApi(1,100);
            PostRequest call = EasyHttp.post(activity).api(searchData);
            call.request(new HttpListenerYQImpl<HttpListModel<SvgEntity>>(activity, false) {
                @Override
                public void onSucceed(HttpListModel<SvgEntity> data) {
                    // Goes through setGifts so the one-shot height check is armed for the new
                    // rows.
                    setGifts(data.getData().getRows());

                    GiftSelectBuilder.this.show();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });

            UsLoginApi hashMapHttpBody = new UsLoginApi();
            PostRequest callLogin  = EasyHttp.post(activity)
                    .api(hashMapHttpBody);
            callLogin.request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(activity,false) {
                @Override
                public void onSucceed(HttpModel<UsInfoEntity> data) {
                    UsInfoEntity userInfo = data.getData();
                    if (userInfo!=null){
                        UserDictUtils.saveUserInfo(userInfo);
                        try {
                            // Both fields are strings: for example "30" and "12" give 42. A
                            // missing or non-numeric value throws inside the try, and moneyText
                            // keeps its previous text.
                            final int giftCoin = Integer.parseInt(userInfo.getUserSpecies())
                                    + Integer.parseInt(userInfo.getUserNoSpecies());
                            UiHelper.setTextOrEmpty(moneyText,giftCoin);
                        }catch (Exception ignored){
                        }
                    }
                }
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = giftList.getLayoutParams();
            // Divides before multiplying: a 2340-pixel screen gives 585 * 3 = 1755.
            int maxHeight = getScreenHeight() / 4 * 3;
            // A list taller than the cap is pinned to the cap and scrolls. A shorter one goes back
            // to WRAP_CONTENT so it can shrink when fewer gifts are loaded.
            if (giftList.getHeight() > maxHeight) {
                // Params are only reassigned when they differ, since every setLayoutParams call
                // requests a new layout.
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    giftList.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    giftList.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 礼物列表适配器
     */
    public static final class GiftAdapter extends YQAdapter<Object>
            implements BaseAdapter.OnItemClickListener {
        public AppCompatActivity activity;

        public String title;

        /**
         * The defaults allow any count from one upward; the builder's constructor narrows both
         * limits to 1 through resetSelection.
         */
        public int minCount = 1;
        public int maxCount = Integer.MAX_VALUE;

        /**
         * Keyed by adapter position, holding the item that was at that position when it was
         * selected; the view holder checks the keys to draw the highlight.
         */
        @SuppressLint("UseSparseArrays")
        public final HashMap<Integer, Object> selectedItems = new HashMap<>();
        public GiftAdapter(AppCompatActivity activity) {
            super(activity);
            this.activity = activity;
            setOnItemClickListener(this);
        }

        public final int getMinCount() {
            return minCount;
        }

        public final HashMap<Integer, Object> getSelectedItems() {
            return selectedItems;
        }

        /**
         * True only when exactly one gift must be chosen; in that mode a selected gift cannot be
         * deselected by tapping it again.
         */
        public final boolean isSingleSelection() {
            return maxCount == 1 && minCount == 1;
        }

        public final void setMaxCount(int count) {
            maxCount = count;
        }

        public final void setMinCount(int count) {
            minCount = count;
        }

        public final void selectPositions(int... positions) {
            for (int index : positions) {
                selectedItems.put(index, getItem(index));
            }
            notifyDataSetChanged();
        }

        public final void resetSelection() {
            setMaxCount(1);
            setMinCount(1);
        }

        @Override
        @NonNull
        public GiftAdapter.GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new GiftViewHolder(activity);
        }

        /**
         * Toggles the tapped position. Example with maxCount 3 and positions 0, 1 and 2 chosen:
         * tapping 5 leaves the map unchanged and shows select_max_hint formatted with 3, while
         * tapping 1 removes that entry.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (selectedItems.containsKey(position)) {
                if (!isSingleSelection()) {
                    selectedItems.remove(position);
                    notifyItemChanged(position);
                }
            } else {
                // With a limit of one, any earlier choice is dropped and every row is redrawn so
                // its highlight disappears. The map is then empty, so the put below always runs.
                if (maxCount == 1) {
                    selectedItems.clear();
                    notifyDataSetChanged();
                }
                if (selectedItems.size() < maxCount) {
                    selectedItems.put(position, getItem(position));
                    notifyItemChanged(position);
                } else {
                    com.hjq.toast.ToastUtils.show(String.format(getString(R.string.select_max_hint), maxCount));
                }
            }
        }

        public final class GiftViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            public AppCompatActivity activity;

            public final ViewGroup container;
            public final ImageView image;
            public final TextView nameText;
            public final TextView priceText;

            public GiftViewHolder(AppCompatActivity activity) {
                super(R.layout.gift_item_yq);
                this.activity = activity;

                container = findViewById(R.id.ll_main);
                image = findViewById(R.id.iv_image);
                nameText = findViewById(R.id.tv_name);
                priceText = findViewById(R.id.tv_money);
            }

            @Override
            public void onBindView(int position) {
                // Items are cast to SvgEntity, so the adapter data must hold SvgEntity objects
                // when rows are bound.
                SvgEntity svgEntity = (SvgEntity) getItem(position);

                UiHelper.setTextOrEmpty(nameText, svgEntity.getGiftName());

                UiHelper.setTextOrEmpty(priceText, svgEntity.getSpeciesValue());

                // The system report-image icon is shown if the gift image fails to load.
                GlideApp.with(activity)
                        .load(svgEntity.getGiftUrl())
                        .apply(new com.bumptech.glide.request.RequestOptions().error(android.R.drawable.ic_menu_report_image))
                        .into(image);

                // Both branches are needed because holders are recycled: a row reused for an
                // unselected position must lose a highlight drawn for an earlier one.
                if (selectedItems.containsKey(position)) {
                    container.setBackgroundResource(R.drawable._yq_bg_gift);
                } else {
                    container.setBackground(null);
                }
            }
        }
    }

    /**
     * Only onSelected must be implemented; onCancel and onRecharge default to doing nothing.
     */
    public interface GiftSelectListener<T> {
        void onSelected(BaseDialog dialog, SvgEntity t);

        default void onCancel(BaseDialog dialog) {
        }

        default void onRecharge() {
        }
    }
}
