/*
 * Hosts the bottom effects panel: a tab strip and a pager that cannot be swiped, whose pages are
 * fragments picked by the integer beautyMode, plus an on/off toggle and cancel, delete, reset and
 * back controls. init must run first: it stores the MtSDK, registers with RxBus, inflates the
 * layout and wires the listeners and the pager adapter. refreshData (modes 0, 1, 3, 4) and
 * refreshCuteData (modes 5 to 11) then switch category by setting beautyMode, refilling tabs and
 * calling notifyDataSetChanged so the adapter rebuilds its pages. State is shared through
 * MtSharedPreferences, which holds the toggles and the selected positions (-1 for none), and
 * through bus events that enable the cancel, reset and delete buttons.
 */
package com.zenrovo.mt.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.zenrovo.mt.R;
import com.zenrovo.mt.fragment.MtAtmosphereFragment;
import com.zenrovo.mt.fragment.MtBeautyFragment;
import com.zenrovo.mt.fragment.MtCuteStickerFragment;
import com.zenrovo.mt.fragment.MtDeleteGreenScreenDialog;
import com.zenrovo.mt.fragment.MtEffectFilterFragment;
import com.zenrovo.mt.fragment.MtExpressionFragment;
import com.zenrovo.mt.fragment.MtFaceShapeFragment;
import com.zenrovo.mt.fragment.MtFestivalStickerFragment;
import com.zenrovo.mt.fragment.MtFilterFragment;
import com.zenrovo.mt.fragment.MtFunnyFilterFragment;
import com.zenrovo.mt.fragment.MtGreenScreenFragment;
import com.zenrovo.mt.fragment.MtHotStickerFragment;
import com.zenrovo.mt.fragment.MtMagicFilterFragment;
import com.zenrovo.mt.fragment.MtMaskFragment;
import com.zenrovo.mt.fragment.MtPortraitFragment;
import com.zenrovo.mt.fragment.MtQuickBeautyFragment;
import com.zenrovo.mt.fragment.MtToneFilterFragment;
import com.zenrovo.mt.fragment.MtWatermarkFragment;
import com.zenrovo.mt.model.MtGreenScreen;
import com.zenrovo.mt.utils.MtResetDialogFragment;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * The Context must be a FragmentActivity, because the pager adapter and both dialogs cast it to
 * reach its support FragmentManager.
 */
public class MtBeautyView extends LinearLayout {

    /**
     * Selected category: 0 beauty, 1 face shape, 3 filters with five sub-tabs, 4 quick beauty, 5
     * stickers with three sub-tabs, and 6 to 11 expression, mask, atmosphere, watermark, portrait
     * and green screen. It decides which fragment each page gets and what the cancel, delete and
     * toggle buttons act on.
     */
    private int beautyMode = 0;
    private ScrollIndicatorView indicatorView;
    private LinearLayout enableLL;
    private TextView enableTV;
    private ImageView enableIV;
    private View dividerV;
    private View btnCancel;
    private TextView btnDelete;
    private View btnBack;
    private TextView btnReset;

    private MtSDK mtSDK;
    /**
     * String resource ids of the current tab titles; its size is the page count, so it must be
     * refilled before notifyDataSetChanged.
     */
    private final List<Integer> tabs = new ArrayList<>();
    /**
     * These flags mirror the stored toggles so the click handler can flip them without rereading
     * preferences; refreshData reloads them on each category switch.
     */
    private boolean isBeautyEnable = false;
    private boolean isFaceShapeEnable = false;
    private SViewPager viewPager;
    public MtBarView mtBarView;

    /**
     * Kept so refreshData and refreshCuteData can ask for a rebuild after changing tabs.
     */
    private IndicatorViewPager.IndicatorFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Each fragment field holds the last instance built by getFragmentForPage for its category;
     * the cancel, delete and bus handlers reach the live page through these fields.
     */
    private MtGreenScreenFragment greenScreenFragment;//绿幕背景
    private MtHotStickerFragment hotStickerFragment;
    private MtFestivalStickerFragment festivalStickerFragment;
    private MtCuteStickerFragment cuteStickerFragment;
    private MtExpressionFragment expressionFragment;
    private MtMaskFragment maskFragment;
    private MtAtmosphereFragment atmosphereFragment;
    private MtWatermarkFragment watermarkFragment;
    private MtPortraitFragment portraitFragment;

    public MtBeautyView(Context context) {
        super(context);
    }

    public MtBeautyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBeautyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MtBeautyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MtBeautyView init(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        RxBus.get().register(this);
        initView();
        initData();
        return this;
    }

    private void initView() {
        // Inflates into this LinearLayout itself, so the ids below are looked up among its new
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mt_beauty, this);
        mtBarView = findViewById(R.id.mtBarView);
        // The bar gets the SDK before the first refresh, because refreshData calls selectBeauty
        // and selectFaceTrim on it.
        mtBarView.init(mtSDK);
        indicatorView = findViewById(R.id.indicatorView);
        enableLL = findViewById(R.id.enableLL);
        enableTV = findViewById(R.id.enableTV);
        enableIV = findViewById(R.id.enableIV);
        dividerV = findViewById(R.id.dividerV);
        viewPager = findViewById(R.id.viewPager);
        btnReset = findViewById(R.id.btn_reset);
        btnCancel = findViewById(R.id.btn_cancel);
        btnDelete = findViewById(R.id.btn_delete);
        btnBack = findViewById(R.id.btn_back);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init so the bus stops delivering events to a detached
        // view.
        RxBus.get().unregister(this);
    }

    private void initData() {
        // A null listener still marks the panel clickable under View.setOnClickListener, so taps
        // on its blank area are consumed instead of reaching views underneath.
        setOnClickListener(null);
        // Pushes the stored toggles into the SDK at startup so rendering matches the saved on/off
        // state before the user touches anything.
        isBeautyEnable = MtSharedPreferences.getInstance().isFaceBeautyEnable();
        mtSDK.setFaceBeautyEnable(isBeautyEnable);
        isFaceShapeEnable = MtSharedPreferences.getInstance().isFaceShapeEnable();
        mtSDK.setFaceShapeEnable(isFaceShapeEnable);
        enableIV.setSelected(isBeautyEnable);
        enableTV.setSelected(isBeautyEnable);
        enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);

        // Created up front so the delete and bus handlers have an instance before the green screen
        // category is opened; getFragmentForPage replaces it when that page is built.
        greenScreenFragment = new MtGreenScreenFragment();

        // Restores the reset button's saved state. At this point beautyMode is 0, so turning the
        // button off also hands the bar its current action.
        changeResetStatus(MtSharedPreferences.getInstance().isBtnResetEnable());

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes ahead only when the green screen category is open, a background is
                // selected and that background came from disk; built-in ones are left alone.
                if (!(beautyMode == 11)) return;//绿幕背景  是否要删除
                if (MtSharedPreferences.getInstance().getGreenScreenPosition() == -1) return;
                if (greenScreenFragment == null) return;

                // The stored position indexes the fragment's list; for example, position 2 picks
                // the third background.
                MtGreenScreen greenScreen = greenScreenFragment.list.get(MtSharedPreferences.getInstance().getGreenScreenPosition());
                if (!greenScreen.isFromDisk()) return;

                //确定是否要删除 绿幕
                showDeleteDialog(new MtDeleteGreenScreenDialog.MtDeleteGreenScreenDialogButtonClick() {
                    @Override
                    public void clickNo() {

                    }

                    @Override
                    public void clickYeep() {
                        // Order matters here. updateDelete reads the stored position, so it runs
                        // before that position is reset to -1, and the SDK and preferences are
                        // cleared afterwards so the removed background does not stay active.
                        greenScreen.setName(MtSharedPreferences.getInstance().getGreenScreen());
                        greenScreen.greenScreenDelete(getContext());
                        greenScreenFragment.updateDelete(MtSharedPreferences.getInstance().getGreenScreenPosition());
                        mtSDK.setGreenScreenName("");
                        MtSharedPreferences.getInstance().setGreenScreenName("", -1);
                        // Last, removes the background's directory entry using the path the model
                        // reports.
                        File file = new File(greenScreen.getDir());
                        file.delete();
                    }
                });
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetDialog();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消当前分类下选中的效果

                // Sticker mode spans three sub-tabs that share one dynamic sticker, so it clears
                // the SDK sticker and the stored name, then resets each sub-tab's position to -1.
                if (beautyMode == 5) {
                    mtSDK.setDynamicStickerName("");
                    MtSharedPreferences.getInstance().setDynamicStickerName("");
                    cancelHotSelected();
                    cancelFestivalSelected();
                    cancelCuteSelected();
                } else if (beautyMode == 6) {//表情 icon 点击取消按钮
                    // Modes 6 to 11 delegate to the fragment stored by getFragmentForPage, which
                    // exists once that category's page has been built.
                    expressionFragment.cancelExpression();
                } else if (beautyMode == 7) { //面具 icon 点击取消按钮
                    maskFragment.cancelMask();
                } else if (beautyMode == 8) { //气氛 icon 点击取消按钮
                    atmosphereFragment.cancelAtmosphere();
                } else if (beautyMode == 9) { //水印 icon 点击取消按钮
                    watermarkFragment.cancelWatermark();
                } else if (beautyMode == 10) { //人像 icon 点击取消按钮
                    portraitFragment.cancelPortrait();
                } else if (beautyMode == 11) { //绿幕背景 icon 点击取消按钮
                    greenScreenFragment.cancelGreenScreen();
                }
                // Disabled afterwards because nothing is selected now; ACTION_ENABLE_CANCEL
                // enables it again on the next pick.
                btnCancel.setEnabled(false);
            }
        });

        enableLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only modes 0 and 1 have a toggle; the refresh methods hide enableLL in the other
                // modes, so a click does nothing there. Each branch flips the flag, applies it to
                // the SDK, persists it, then updates icon and label. For example, if beauty is on,
                // one click turns it off, stores false and shows beauty_off.
                if (beautyMode == 0) {
                    isBeautyEnable = !isBeautyEnable;
                    mtSDK.setFaceBeautyEnable(isBeautyEnable);
                    MtSharedPreferences.getInstance().setFaceBeautyEnable(isBeautyEnable);
                    enableIV.setSelected(isBeautyEnable);
                    enableTV.setSelected(isBeautyEnable);
                    enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);
                    mtBarView.selectBeauty();
                } else if (beautyMode == 1) {
                    isFaceShapeEnable = !isFaceShapeEnable;
                    mtSDK.setFaceShapeEnable(isFaceShapeEnable);
                    MtSharedPreferences.getInstance().setFaceShapeEnable(isFaceShapeEnable);
                    enableIV.setSelected(isFaceShapeEnable);
                    enableTV.setSelected(isFaceShapeEnable);
                    enableTV.setText(isFaceShapeEnable ? R.string.face_trim_on : R.string.face_trim_off);
                    mtBarView.selectFaceTrim();
                }
            }
        });

        // Starts with one beauty tab, matching beautyMode 0, and posts ACTION_WHITENESS just as
        // refreshData does for mode 0.
        tabs.clear();
        tabs.add(R.string.face_beauty);
        //现在只有美颜
        enableIV.setSelected(isBeautyEnable);
        enableTV.setSelected(isBeautyEnable);
        enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);

        RxBus.get().post("ACTION_WHITENESS");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.getIndicatorAdapter().notifyDataSetChanged();
                // Only the filter category adjusts the bar per page. Pages 1 and 4 pick their own
                // bar modes, pages 2 and 3 hide the seek bar, and page 0 leaves the bar as it is.
                if (beautyMode == 3) {
                    switch (position) {
                        case 1://效果滤镜
                            mtBarView.selectEffectFilter();
                            break;
                        case 2:
                        case 3:
                            mtBarView.hideSeekBar();
                            break;
                        case 4:
                            mtBarView.selectToneFilter();
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicatorView.setSplitAuto(false);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Pages change only through tab taps, since swiping is turned off.
        viewPager.setCanScroll(false);//禁止滑动
        indicatorViewPager.setPageOffscreenLimit(6);

        // The adapter reads tabs and beautyMode at the moment a page is requested, so a refresh
        // must set both before calling notifyDataSetChanged.
        indicatorViewPager.setAdapter(fragmentPagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_indicator_tab, container, false);
                // The first tab gets a 16dp left margin only outside the sticker categories. The
                // dp value is converted as 16 × density + 0.5 and truncated; for example, density
                // 3.0 gives 48.5, so 48 px.
                if (position == 0 && !MtBeautyPanel.isCuteClassVisible) {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins((int) (16 * view.getContext().getResources().getDisplayMetrics().density + 0.5f), 0, 0, 0);
                    view.requestLayout();
                } else {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, 0, 0, 0);
                    view.requestLayout();
                }
                ((TextView) view).setText(view.getContext().getResources().getString(tabs.get(position)));
                return view;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // A new fragment is returned on every call; modes 0, 1 and 4 always get a single
                // page type.
                if (beautyMode == 0) {
                    return new MtBeautyFragment();
                } else if (beautyMode == 1) {
                    return new MtFaceShapeFragment();
                } else if (beautyMode == 3) {
                    // Filter pages follow the tab order added in refreshData: beauty, effect,
                    // funny, magic, tone. Any other position falls through to the null at the end.
                    switch (position) {
                        case 0:
                            return new MtFilterFragment();
                        case 1:
                            return new MtEffectFilterFragment();
                        case 2:
                            return new MtFunnyFilterFragment();
                        case 3:
                            return new MtMagicFilterFragment();
                        case 4:
                            return new MtToneFilterFragment();
                    }
                } else if (beautyMode == 4) {
                    return new MtQuickBeautyFragment();
                } else if (beautyMode == 5) {//贴纸 大分类

                    /*
                     *  0, R.string.hot
                     *  1, R.string.festival
                     *  2, R.string.cute_series
                     */

                    boolean hasSelectedSticker = !(MtSharedPreferences.getInstance().getHotStickerPosition() == -1 &&
                            MtSharedPreferences.getInstance().getFestivalStickerPosition() == -1 &&
                            MtSharedPreferences.getInstance().getCuteStickerPosition() == -1);//判断小分类下是否有一个选中的贴纸，如果有，cancel 可点击
                    // Cancel stays usable if any of the three sub-tabs holds a position; for
                    // example, hot -1, festival 2 and cute -1 give true.
                    btnCancel.setEnabled(hasSelectedSticker);//分类回来后，是否设置取消按钮

                    // Each sticker page is also stored in its field so the cancel helpers can
                    // clear it. Positions 0 to 2 follow the hot, festival, cute tab order.
                    if (position == 0) return hotStickerFragment = new MtHotStickerFragment();
                    if (position == 1) return festivalStickerFragment = new MtFestivalStickerFragment();
                    if (position == 2) return cuteStickerFragment = new MtCuteStickerFragment();

                } else if (beautyMode == 6) {//表情 大分类
                    // Each single-tab category sets cancel from its stored position (-1 means
                    // nothing selected) as the page is built, then keeps the new fragment for the
                    // cancel handler.
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getExpressionPosition() == -1));//大分类回来后，是否有选中的表情
                    return expressionFragment = new MtExpressionFragment();
                } else if (beautyMode == 7) {//面具 大分类
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getMaskPosition() == -1));//大分类回来后，是否有选中的面具
                    return maskFragment = new MtMaskFragment();
                } else if (beautyMode == 8) {//气氛 大分类
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getAtmospherePosition() == -1));//大分类回来后，是否有选中的气氛
                    return atmosphereFragment = new MtAtmosphereFragment();
                } else if (beautyMode == 9) {//水印 大分类
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getWatermarkPosition() == -1));//大分类回来后，是否有选中的水印
                    return watermarkFragment = new MtWatermarkFragment();
                } else if (beautyMode == 10) {//人像 大分类
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getPortraitPosition() == -1));//大分类回来后，是否有选中的人像
                    return portraitFragment = new MtPortraitFragment();
                } else if (beautyMode == 11) {//绿幕背景 大分类
                    btnCancel.setEnabled(!(MtSharedPreferences.getInstance().getGreenScreenPosition() == -1));//大分类回来后，是否有选中的绿幕
                    return greenScreenFragment = new MtGreenScreenFragment();
                } else {
                    // Modes without a branch, such as 2, get no fragment; the refresh methods add
                    // no tabs for them, so the count is zero.
                    return null;
                }
                return null;
            }

            @Override
            public int getItemPosition(Object object) {//调用 notifyDataSetChanged 需要
                // POSITION_NONE tells the ViewPager that every existing page is gone, so
                // notifyDataSetChanged recreates the pages for the new tabs and mode instead of
                // keeping the old fragments.
                return PagerAdapter.POSITION_NONE;
            }
        });
    }

    public void refreshCuteData(int beautyType) {

        // Set before the rebuild so getViewForTab drops the first-tab margin for these categories.
        MtBeautyPanel.isCuteClassVisible = true;
        if (btnCancel != null) btnCancel.setVisibility(VISIBLE);
        if (btnDelete != null) btnDelete.setVisibility(GONE);

        // Back is shown for the sticker-type modes, but the green screen case below swaps it for
        // delete.
        if (btnBack != null && !btnBack.isShown()) btnBack.setVisibility(VISIBLE);

        this.beautyMode = beautyType;

        // Returns to page 0 before the tabs shrink so the current index fits the new count, for
        // example when going from filter page 4 to a single-tab mode.
        viewPager.setCurrentItem(0);

        tabs.clear();
        switch (beautyMode) {
            case 5:
                tabs.add(R.string.hot);
                tabs.add(R.string.festival);
                tabs.add(R.string.cute_series);
                break;
            case 6:
                tabs.add(R.string.expression_recreation);
                break;
            case 7:
                tabs.add(R.string.mask);
                break;
            case 8:
                tabs.add(R.string.atmosphere_sticker);
                break;
            case 9:
                tabs.add(R.string.watermark);
                break;
            case 10:
                tabs.add(R.string.portrait);
                break;
            case 11:
                tabs.add(R.string.green_screen);
                // Only green screen shows delete; its enabled state is set by the
                // ACTION_QUICK_BEAUTY handler below.
                btnDelete.setVisibility(VISIBLE);
                btnBack.setVisibility(GONE);
                break;
        }

        enableLL.setVisibility(GONE);
        dividerV.setVisibility(GONE);
        mtBarView.hideSeekBar();
        // The unselected tab color here is mt_unselected_cute, while refreshData uses
        // mt_unselected.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.mt_selected), getResources().getColor(R.color.mt_unselected_cute)));

        // Rebuild last, once beautyMode and tabs are final.
        fragmentPagerAdapter.notifyDataSetChanged();
    }

    public void refreshData(int beautyType) {
        // Cancel and delete stay hidden for these categories, which use the toggle and reset
        // controls instead.
        MtBeautyPanel.isCuteClassVisible = false;
        if (btnCancel != null) btnCancel.setVisibility(GONE);
        if (btnDelete != null) btnDelete.setVisibility(GONE);

        this.beautyMode = beautyType;

        viewPager.setCurrentItem(0);

        tabs.clear();
        if (beautyMode == 0) {
            tabs.add(R.string.face_beauty);
            enableLL.setVisibility(VISIBLE);
            dividerV.setVisibility(VISIBLE);
            mtBarView.selectBeauty();

            // Reloads the flag from preferences so the label shows the stored value, even if that
            // value changed while another category was shown.
            isBeautyEnable = MtSharedPreferences.getInstance().isFaceBeautyEnable();
            enableIV.setSelected(isBeautyEnable);
            enableTV.setSelected(isBeautyEnable);
            enableTV.setText(isBeautyEnable ? R.string.beauty_on : R.string.beauty_off);
            RxBus.get().post("ACTION_WHITENESS");

        } else if (beautyMode == 1) {
            tabs.add(R.string.face_shape);
            enableLL.setVisibility(VISIBLE);
            dividerV.setVisibility(VISIBLE);
            mtBarView.selectFaceTrim();

            isFaceShapeEnable = MtSharedPreferences.getInstance().isFaceShapeEnable();
            enableIV.setSelected(isFaceShapeEnable);
            enableTV.setSelected(isFaceShapeEnable);
            enableTV.setText(isFaceShapeEnable ? R.string.face_trim_on : R.string.face_trim_off);
            // Face shape posts ACTION_EYE_ENLARGING, just as beauty posts ACTION_WHITENESS above.
            RxBus.get().post("ACTION_EYE_ENLARGING");

        } else if (beautyMode == 3) {
            // The order of these five filter tabs must match the positions used in
            // getFragmentForPage and onPageSelected.
            tabs.add(R.string.beauty_filter);
            tabs.add(R.string.effect_filter);
            tabs.add(R.string.funny_filter);
            tabs.add(R.string.magic_filter);
            tabs.add(R.string.tone_filter);
            enableLL.setVisibility(GONE);
            dividerV.setVisibility(GONE);
        } else if (beautyMode == 4) {
            tabs.add(R.string.quick_beauty);
            enableLL.setVisibility(GONE);
            dividerV.setVisibility(GONE);
        }
        indicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.mt_selected), getResources().getColor(R.color.mt_unselected)));
        fragmentPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 重置美颜弹框
     */
    private void showResetDialog() {
        // The cast throws if the hosting context is not a FragmentActivity.
        FragmentActivity mActivity = (FragmentActivity) getContext();
        MtResetDialogFragment dialogFragment = new MtResetDialogFragment();
        dialogFragment.show(mActivity.getSupportFragmentManager(), "MtResetDialogFragment");
    }

    /**
     * 控制重置按钮的状态
     */
    @Subscribe(tags = @Tag("ACTION_RESET_IS_ENABLED"), thread = EventThread.MAIN_THREAD)
    public void changeResetStatus(Boolean resetStatus) {
        // Preferences are written only when the state actually changes, so repeated events with
        // the same value do nothing.
        if (resetStatus) {
            if (!btnReset.isEnabled()) {
                btnReset.setEnabled(true);
                MtSharedPreferences.getInstance().setBtnResetEnable(true);
            }
        } else {
            if (btnReset.isEnabled()) {
                btnReset.setEnabled(false);
                MtSharedPreferences.getInstance().setBtnResetEnable(false);
                // When reset turns off in beauty or face shape mode, the bar's current action is
                // passed back to its busCurrentAction.
                if (beautyMode == 0 || beautyMode == 1) {
                    mtBarView.busCurrentAction(mtBarView.currentAction);
                }
            }
        }
    }

    /**
     * 控制取消按钮的状态
     * loadPath 表示当前选中贴纸所属的分类，其他分类的选中状态会被取消
     */
    @Subscribe(tags = @Tag("ACTION_ENABLE_CANCEL"), thread = EventThread.MAIN_THREAD)
    public void enableBtnCancel(String loadPath) {
        // Any sticker pick enables cancel; a non-empty loadPath then clears the selections in the
        // other two sticker groups. For example, jieri cancels hot and cute but keeps festival,
        // while an empty or null path cancels nothing.
        if (btnCancel != null) btnCancel.setEnabled(true);
        if (!TextUtils.isEmpty(loadPath)) {
            if (!loadPath.equals("default")) cancelHotSelected();
            if (!loadPath.equals("jieri")) cancelFestivalSelected();
            if (!loadPath.equals("mengxi")) cancelCuteSelected();
        }
    }

    /**
     * 取消热门贴纸选择
     */
    private void cancelHotSelected() {
        // The stored position is cleared first, so the state is right even when the fragment was
        // never built and is still null.
        MtSharedPreferences.getInstance().setHotStickerPosition(-1);
        if (hotStickerFragment != null) hotStickerFragment.cancelSticker();
    }

    /**
     * 取消节日贴纸选择
     */
    private void cancelFestivalSelected() {
        MtSharedPreferences.getInstance().setFestivalStickerPosition(-1);
        if (festivalStickerFragment != null) festivalStickerFragment.cancelSticker();
    }

    /**
     * 取消萌系系列贴纸选择
     */
    private void cancelCuteSelected() {
        MtSharedPreferences.getInstance().setCuteStickerPosition(-1);
        if (cuteStickerFragment != null) cuteStickerFragment.cancelSticker();
    }


    /**
     * Runs on the ACTION_QUICK_BEAUTY tag and sets up the delete button. It is enabled and white
     * only for a selected background that came from disk, and greyed out otherwise, including when
     * nothing is selected or the list is empty.
     */
    @Subscribe(tags = @Tag("ACTION_QUICK_BEAUTY"), thread = EventThread.MAIN_THREAD)
    public void greenScreenSelected(String loadPath) {

        //没有选中的绿幕或列表为空
        if (MtSharedPreferences.getInstance().getGreenScreenPosition() == -1 ||
                greenScreenFragment == null ||
                greenScreenFragment.list.size() == 0) {
            btnDelete.setEnabled(false);
            btnDelete.setTextColor(getResources().getColor(R.color.mt_text_unselected));
            return;
        }
        if (greenScreenFragment.list.get(MtSharedPreferences.getInstance().getGreenScreenPosition()).isFromDisk()) {
            btnDelete.setEnabled(true);
            btnDelete.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            btnDelete.setEnabled(false);
            btnDelete.setTextColor(getResources().getColor(R.color.mt_text_unselected));
        }
    }


    /**
     * 显示删除绿幕确认弹框
     */
    private void showDeleteDialog(@Nullable MtDeleteGreenScreenDialog.MtDeleteGreenScreenDialogButtonClick buttonClick) {
        FragmentActivity mActivity = (FragmentActivity) getContext();
        MtDeleteGreenScreenDialog hideDialogFragment = new MtDeleteGreenScreenDialog();
        // A null callback is simply never set on the dialog.
        if (buttonClick != null) hideDialogFragment.setButtonClick(buttonClick);
        hideDialogFragment.show(mActivity.getSupportFragmentManager(), "MtDeleteDialogFragment");
    }

}
