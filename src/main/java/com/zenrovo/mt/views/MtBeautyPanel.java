/*
 * Builds the camera beauty control panel by inflating a layout that holds a launcher icon, a row
 * of mode buttons, a category strip (MtCuteClassView) and a detail view (MtBeautyView), then
 * switching which of these is visible. init must run once before use. It stores the SDK, prepares
 * shared preferences, registers with RxBus, may reset stored JSON files, then finds views and
 * wires listeners. Clicks open deeper layers, and a tap on the panel closes the innermost open
 * layer. Background colors follow isRatioFull (translucent or opaque) and the static
 * isCuteClassVisible (dark category styling).
 */
package com.zenrovo.mt.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

public class MtBeautyPanel extends ConstraintLayout {

    /**
     * Static, so it is shared by every panel instance. When true, closing the detail view returns
     * to the category strip instead of the mode buttons, and the background helpers pick the dark
     * category colors. doHideBeautyView resets it to false.
     */
    public static boolean isCuteClassVisible = false;

    private Context mContext;
    private ImageView beautyIV;
    /**
     * Category strip. loadCuteView shows it, and selectCuteClass hides it once a category is
     * chosen.
     */
    private MtCuteClassView cuteClassView;
    /**
     * Detail view opened by both the mode buttons and the category strip. initData looks up its
     * child views.
     */
    private MtBeautyView beautyView;
    /**
     * Row of mode buttons. It appears when the launcher icon is tapped and hides while a detail or
     * category view is open.
     */
    private FrameLayout beautyModeContainer;
    // 画面起始状态
    private boolean isRatioFull = true;
    /**
     * Mode buttons inside beautyModeContainer. Each click handler passes a different mode number
     * to the detail view.
     */
    private View beauty;
    private View faceTrim;
    private View cute;
    private View filter;
    private View quickBeauty;

    // 美颜，美型, 滤镜，美妆 标题栏
    private View indicatorLL;
    // 美颜，美型, 滤镜，美妆 主内容
    private View beautyLL;
    private ImageView btnBack;
    // 美颜，美型, 滤镜，美妆 底部按钮
    private View btnBottomContainer;
    // 美颜，美型, 滤镜，美妆 底部返回按钮
    private View btnBackBottom;

    // 分类列表
    private RecyclerView cuteRV;
    /**
     * Kept from init and handed to the detail view in initData.
     */
    private MtSDK mtSDK;

    private TextView interactionHintTV;
    /**
     * Starts empty, so the first showHint call in initData hides the hint text view.
     */
    private String interactionHint = "";

    public MtBeautyPanel(Context context) {
        super(context);
        this.mContext = context;
    }

    public MtBeautyPanel(Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public MtBeautyPanel(Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * 检查版本，替换文件
     */
    private void checkVersion() {
        // Resets the JSON files and saves the constant below when nothing is stored yet, or when
        // the stored value parses to a smaller float. Saving the new value means the reset happens
        // only once per version. Example: a stored "1.2" is below 1.3, so the files reset and
        // "1.3" is saved, and the next start skips the reset.
        String version = MtSharedPreferences.getInstance().getUiVersion();
        String currentVersion = "1.3";
        if (version.equals("") || Float.parseFloat(currentVersion) > Float.parseFloat(version)) {
            MtJsonParser.getInstance().resetFile(mContext);
            MtSharedPreferences.getInstance().setUiVersion(currentVersion);
        }
    }

    /**
     * 初始化面板
     */
    public MtBeautyPanel init(@NonNull MtSDK sdk) {
        // Order matters here. Preferences are initialised with the SDK before checkVersion reads
        // them, and initView must inflate before initData looks up children and attaches
        // listeners. Registering with RxBus pairs with the unregister in onDetachedFromWindow.
        // Returning this lets the call be chained after construction.
        this.mtSDK = sdk;
        MtSharedPreferences.getInstance().init(mContext, sdk);
        RxBus.get().register(this);
        checkVersion();
        initView();
        initData();

        return this;
    }

    private void initView() {
        // Inflates into this panel itself, so the findViewById calls below search the newly added
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.layout_beauty_panel, this);
        beautyIV = findViewById(R.id.beautyIV);
        cuteClassView = findViewById(R.id.cute_class_view);
        beautyView = findViewById(R.id.mtBeautyView);

        beautyModeContainer = findViewById(R.id.beautyModeContainer);
        beauty = findViewById(R.id.beauty);
        faceTrim = findViewById(R.id.face_trim);
        cute = findViewById(R.id.cute);
        filter = findViewById(R.id.filter);
        quickBeauty = findViewById(R.id.quick_beauty);

        interactionHintTV = findViewById(R.id.interaction_hint);
    }

    private void initData() {
        cuteClassView.init();
        beautyView.init(mtSDK);
        // These children belong to the detail and category views, so they exist only after the two
        // init calls above have inflated those views.
        indicatorLL = beautyView.findViewById(R.id.indicatorLL);
        beautyLL = beautyView.findViewById(R.id.beautyLL);
        btnBack = beautyView.findViewById(R.id.btn_back);
        btnBottomContainer = beautyView.findViewById(R.id.btn_bottom);
        btnBackBottom = beautyView.findViewById(R.id.btn_back_2);
        cuteRV = cuteClassView.findViewById(R.id.cute_recyclerview);

        // Must come after the lookups above, because changeAllViewsBack returns without effect
        // while any of those views is still null.
        setRatioFull(true);

        MtSharedPreferences.getInstance().initAllSPValues(mContext);

        // With the initial empty hint, this hides the hint text and clears the shared hint value.
        showHint(interactionHint);

        beautyIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mode buttons, hides the launcher icon and posts HIDE_BTN_CAPTURE with
                // true. The touch handler below undoes all three.
                if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.GONE) {
                    beautyModeContainer.setVisibility(View.VISIBLE);
                }
                if (beautyIV != null) {
                    beautyIV.setVisibility(View.GONE);
                }
                RxBus.get().post("HIDE_BTN_CAPTURE", true);

            }
        });

        // 点击美颜
        beauty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBeautyAndShapeView(0);
            }
        });
        // 点击美型
        faceTrim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBeautyAndShapeView(1);
            }
        });

        // 点击分类
        cute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCuteView();
            }
        });

        // 点击滤镜
        filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter and makeup modes hide the seek bar of the detail view's bar before
                // switching, unlike the beauty and shape modes.
                beautyView.mtBarView.hideSeekBar();
                loadFilterAndQuickView(3);
            }
        });

        // 点击美妆
        quickBeauty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                beautyView.mtBarView.hideSeekBar();
                loadFilterAndQuickView(4);
            }
        });

        // 点击BeautyView 返回按钮
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doHideBeautyView();

            }
        });

        // 点击BeautyView 底部返回按钮
        btnBackBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the top back button, this always returns to the mode buttons and ignores
                // isCuteClassVisible.
                if (beautyView != null && beautyView.getVisibility() == View.VISIBLE) {
                    beautyView.setVisibility(View.GONE);
                    showBeautyModeContainer();
                }
            }
        });

        // 拦截点击事件，用来关闭小面板
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 划动、抬起都不做处理
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                    // Returning false for moves and releases lets those events pass on. Every
                    // other action, in practice the press, falls through to close one layer.
                    return false;
                }
                v.performClick();

                // Closes only the innermost visible layer per press, checking the detail view,
                // then the category strip, then the mode buttons. When only the launcher icon
                // shows, nothing is consumed. Example: with the category strip open, one tap hides
                // it and shows the mode buttons. A second tap hides the mode buttons, restores the
                // icon and posts HIDE_BTN_CAPTURE false.
                if (beautyView != null && beautyView.getVisibility() == View.VISIBLE) {
                    doHideBeautyView();
                    return true;
                } else if (cuteClassView != null && cuteClassView.getVisibility() == View.VISIBLE) {
                    cuteClassView.setVisibility(View.GONE);
                    showBeautyModeContainer();
                    return true;
                } else if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.VISIBLE) {
                    beautyModeContainer.setVisibility(View.GONE);
                    if (beautyIV != null) {
                        beautyIV.setVisibility(View.VISIBLE);
                    }
                    RxBus.get().post("HIDE_BTN_CAPTURE", false);

                    return true;
                }
                return false;
            }

        });

    }

    /**
     * 点击美颜，美型
     * @param isBeautyModel
     */
    public void loadBeautyAndShapeView(int isBeautyModel) {
        // 调用BeautyView显示美颜或美型面板
        beautyView.refreshData(isBeautyModel);
        // refreshData runs on every click, but the layout switch below happens only while the
        // detail view is hidden, so an open view just changes content. Beauty (0) and shape (1)
        // show the bottom bar with its own back button and hide the top back button.
        if (beautyView != null && beautyView.getVisibility() == View.GONE) {
            // 显示beauty
            showBtnBottomContainer();
            changeBeautyViewBackWhite();
            beautyView.setVisibility(View.VISIBLE);
            // 隐藏beautyModeContainer
            hideBeautyModeContainer();
        }
    }

    /**
     * 点击滤镜，美妆
     * @param filterOrQuickBeautyModel
     */
    public void loadFilterAndQuickView(int filterOrQuickBeautyModel) {
        // 调用BeautyView显示滤镜或美妆面板
        beautyView.refreshData(filterOrQuickBeautyModel);

        // Same flow as loadBeautyAndShapeView, except that modes 3 and 4 hide the bottom bar and
        // show the top back button instead.
        if (beautyView != null && beautyView.getVisibility() == View.GONE) {
            // 显示beauty
            hideBtnBottomContainer();
            changeBeautyViewBackWhite();
            beautyView.setVisibility(View.VISIBLE);
            // 隐藏beautyModeContainer
            hideBeautyModeContainer();
        }
    }

    public void loadCuteView() {
        // Dark styling and hiding the mode buttons apply only while the detail view is hidden, but
        // the category strip below is always shown.
        if (beautyView != null && beautyView.getVisibility() == View.GONE) {
            hideBtnBottomContainer();
            changeBeautyViewBackBlack();
            // 隐藏beautyModeContainer
            hideBeautyModeContainer();
        }
        // 显示分类面板
        showCuteClassView();
    }

    private void doHideBeautyView() {
        // Shared by the top back button and the touch handler. It returns either to the category
        // strip, clearing isCuteClassVisible, or to the mode buttons.
        beautyView.setVisibility(View.GONE);
        if (isCuteClassVisible) {
            isCuteClassVisible = false;
            showCuteClassView();
        } else {
            showBeautyModeContainer();
        }

    }

    /**
     * 选中分类后，显示对应的面板
     * @param adapterCurrentPos
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("ACTION_CUTE_CLASS_SELECTED") // 选中分类
    })
    public void selectCuteClass(Integer adapterCurrentPos) {
        // Called through RxBus on the main thread with the tapped category position. Positions 0
        // to 6 map to refreshCuteData(position + 5), so position 2 loads mode 7. Any other
        // position leaves the data unchanged, yet the strip is still hidden and the detail view
        // shown.
        changeBeautyViewBackBlack();
        switch (adapterCurrentPos) {
            case 0: {
                beautyView.refreshCuteData(5);
                break;
            }
            case 1: {
                beautyView.refreshCuteData(6);
                break;
            }
            case 2: {
                beautyView.refreshCuteData(7);
                break;
            }
            case 3: {
                beautyView.refreshCuteData(8);
                break;
            }
            case 4: {
                beautyView.refreshCuteData(9);
                break;
            }
            case 5: {
                beautyView.refreshCuteData(10);
                break;
            }
            case 6: {
                beautyView.refreshCuteData(11);
                break;
            }
        }
        if (beautyView != null) {
            hideCuteClassView();
            beautyView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 这里用来切换所有View的背景颜色
     */
    private void changeAllViewsBack() {

        // Needs every view found in initData, so a call made before that has no effect.
        if (beautyModeContainer == null || cuteRV == null ||
                indicatorLL == null || beautyLL == null ||
                btnBottomContainer == null) {
            return;
        }

        // isRatioFull selects translucent colors, otherwise opaque ones. isCuteClassVisible then
        // selects dark category colors for the tab row and content, and in that case the bottom
        // bar keeps its current color.
        if (isRatioFull) {
            // 全面屏，透明时调用
            beautyModeContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
            cuteRV.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));

            if (isCuteClassVisible) {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
            } else {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
                btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
            }
        } else {
            // 不透明时调用
            beautyModeContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
            cuteRV.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));

            if (isCuteClassVisible) {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
            } else {
                indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_tab));
                beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
                btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
            }
        }
    }

    private void changeBeautyViewBackWhite() {
        // Light styling with a black back icon, used by the beauty, shape, filter and makeup
        // modes. It changes nothing until initData has found these views.
        if (indicatorLL == null || beautyLL == null || btnBack == null || btnBottomContainer == null) {
            return;
        }

        // BeautyView 白色时调用

        if (isRatioFull) {
            indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
            beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
            btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_80_transparent));
        } else {

            indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_tab));
            beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
            btnBottomContainer.setBackgroundColor(getResources().getColor(R.color.bg_panel_content));
        }

        btnBack.setImageResource(R.drawable.icon_back_black);
    }

    private void changeBeautyViewBackBlack() {
        // Dark styling with a white back icon for category content. The bottom bar is left
        // untouched.
        if (indicatorLL == null || beautyLL == null || btnBack == null) {
            return;
        }

        if (isRatioFull) {
            indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
            beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute_70_transparent));
        } else {
            indicatorLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
            beautyLL.setBackgroundColor(getResources().getColor(R.color.bg_tab_cute));
        }

        btnBack.setImageResource(R.drawable.icon_back_white);
    }
    private void showBeautyModeContainer() {
        // These show and hide helpers skip null views and change visibility only when it differs
        // from the target.
        if (beautyModeContainer != null && beautyModeContainer.getVisibility() != View.VISIBLE) {
            beautyModeContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideBeautyModeContainer() {
        if (beautyModeContainer != null && beautyModeContainer.getVisibility() == View.VISIBLE) {
            beautyModeContainer.setVisibility(View.GONE);
        }
    }

    private void showCuteClassView() {
        if (cuteClassView != null && cuteClassView.getVisibility() != View.VISIBLE)  {
            cuteClassView.setVisibility(View.VISIBLE);
        }
    }

    private void hideCuteClassView() {
        if (cuteClassView != null && cuteClassView.getVisibility() == View.VISIBLE)  {
            cuteClassView.setVisibility(View.GONE);
        }
    }
    private void showBtnBottomContainer() {
        // Toggles the bottom bar and the top back button together, so exactly one of the two back
        // controls is visible. Nothing changes unless both views exist.
        if (btnBottomContainer != null && btnBack != null) {
            btnBottomContainer.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
    }

    private void hideBtnBottomContainer() {
        if (btnBottomContainer != null && btnBack != null) {
            btnBottomContainer.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }
    }

    public void setRatioFull(boolean isRatioFull) {
        // Recolors the mode buttons, the category strip and, outside category styling, the detail
        // view. The back icon is not changed.
        this.isRatioFull = isRatioFull;
        changeAllViewsBack();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init, so this panel stops receiving RxBus events after
        // leaving the window.
        RxBus.get().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("ACTION_SHOW_INTERACTION")
    })
    public void showHint(String interaction) {
        // Also driven by ACTION_SHOW_INTERACTION events. It stores the hint in the static
        // MtSharedPrefKey field, then hides the text view for a null or empty hint and shows it
        // otherwise. initView must have run first, since interactionHintTV is used directly.
        MtSharedPrefKey.interactionHint = interaction;

        interactionHintTV.setVisibility(TextUtils.isEmpty(interaction) ? View.GONE : View.VISIBLE);
        interactionHintTV.setText(interaction);
    }
}
