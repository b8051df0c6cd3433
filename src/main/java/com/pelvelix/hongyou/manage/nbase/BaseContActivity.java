/*
 * Base for screens built on a view binding: onCreate inflates the subclass's binding, makes a tap
 * on the content root hide the keyboard, runs initView then initData, and then sets up the title
 * bar and immersion styling. Most small overrides just forward keyboard, title-bar, click, toast
 * and intent-extra requests to static helper classes, passing this activity. A shared Handler
 * debounces SVGA animation requests: playSvga(url) stores the URL and schedules message 100, and
 * handling it creates the parser and a full-window overlay on first use before loading and
 * playing. The activity also listens for the chat SDK's signature-expired event, fetches a new
 * signature over HTTP and logs in again, while onDestroy clears pending messages, the loading
 * dialog and any running animation.
 */
package com.pelvelix.hongyou.manage.nbase;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.lg.LgActivity;
import com.pelvelix.hongyou.ui.activity.lg.RegActivity;
import com.pelvelix.hongyou.ui.models.entity.SigKeyInfoEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import action.KeyboardAction;
import action.KeyboardActionHelper;
import action.TitleBarAction;
import action.TitleBarActionHelper;
import action.ToastAction;
import action.ToastActionHelper;

import common.BundleAction;
import common.BundleActionHelper;
import common.ClickAction;
import common.ClickActionHelper;

import app.dialog.ConfirmDialog;

import com.hjq.http.EasyHttp;

import app.loading.LoadingDialog;

import manager.AccountManager;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import app.util.AppExitManager;
import app.util.AppUtils;
import app.util.UserDictUtils;

public abstract class BaseContActivity<T extends ViewBinding> extends AppCompatActivity implements KeyboardAction,
        TitleBarAction, ClickAction, ToastAction, BundleAction, ITUINotification {

    /**
     * Set in onCreate from createViewBinding; it stays null when onCreate takes the saved-state
     * branch and returns early.
     */
    public T binding;
    /**
     * Set to this in onCreate; onBackPressed tests its class, and the HTTP listener and banned
     * dialog use it as their activity.
     */
    public BaseContActivity currentActivity;
    /**
     * Both are filled lazily, by getTitleBar and getImmersionBar, and then reused for the
     * activity's life.
     */
    public TitleBar titleBar;
    public ImmersionBar immersionBar;

    /**
     * Null until the first delayed playSvga() runs, and set back to null in onDestroy.
     */
    public SVGAParser svgaParser;
    public SVGAImageView svgaImageView;
    /**
     * Last URL passed to playSvga(url); it is read only when the delayed message fires, so later
     * calls overwrite earlier ones.
     */
    public String svgaUrl;

    @Override
    public float getFloat(String key) {
        return BundleActionHelper.getFloat(this, key);
    }

    @Override
    public void toast(Object object) {
        ToastActionHelper.toast(this, object);
    }

    @Override
    public double getDouble(String key, int defValue) {
        return BundleActionHelper.getDouble(this, key, defValue);
    }

    @Override
    public void setRightIcon(Drawable icon) {
        TitleBarActionHelper.setRightIcon(this, icon);
    }

    /**
     * 初始化沉浸式
     */
    @NonNull
    public ImmersionBar createImmersionBar(boolean isDarkFont) {
        // Called once through getImmersionBar, which passes isDarkFont(); the fit-system-bar flag
        // comes from isFitsSystemBar(), so subclasses change both by overriding those methods.
        return ImmersionBar.with(this).fitsSystemWindows(isFitsSystemBar()).statusBarColor(R.color.white).autoDarkModeEnable(true, 0.2f).statusBarDarkFont(isDarkFont);
    }


    @Override
    public ArrayList getIntegerArrayList(String key) {
        return BundleActionHelper.getIntegerArrayList(this, key);
    }

    /**
     * 获取内容显示的根布局
     */
    public ViewGroup getContentView() {
        // android.R.id.content is the frame that holds the layout given to setContentView; it is
        // both where the title bar is searched for and where the keyboard-hiding click is set.
        return ((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public int getInt(String key) {
        return BundleActionHelper.getInt(this, key);
    }

    @Override
    public void setOnClickListener(@IdRes int... ids) {
        ClickActionHelper.setOnClickListener(this, ids);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        TitleBarActionHelper.setRightTitle(this, title);
    }


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; only message code 100 does anything, and other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                playSvga();
            }
        }
    };

    /**
     * Debounce example: playSvga("a") at 0 ms, then playSvga("b") at 100 ms removes the first
     * pending message, sets svgaUrl to "b" and plays at 400 ms, so only "b" plays.
     */
    public void playSvga(String url) {
        svgaUrl = url;
        // 延迟播放，连续调用时只保留最后一次
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 300);
    }

    /**
     * Runs on the handler's thread when message 100 arrives; the parser and overlay are created on
     * the first call only, and any exception there is swallowed.
     */
    public void playSvga() {

        if (null == svgaParser) {
            try {
                svgaParser = SVGAParser.Companion.shareParser();
                // 初始化播放器
                initSvga();
            } catch (Exception e) {
            }
        }
        svgaImageView.setVisibility(View.VISIBLE);
        // 脱离窗口时清除画面
        svgaImageView.setClearsAfterDetached(true);
        try {
            // A null or malformed svgaUrl makes the URL constructor throw, and the outer catch
            // swallows it, so nothing plays and no error is reported.
            svgaParser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Checks the field before using it, because this callback runs later than the
                    // call that started the load.
                    if (svgaImageView != null) {
                        svgaImageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                videoItem.clear();
                                svgaImageView.clear(); // 清除此画布
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {

                }
            }, list -> onSvgaListResult(list));
        } catch (Exception e) {

        }
    }

    public static void onSvgaListResult(List onPlay) {

    }


    /**
     * The overlay layout is inflated with no parent, so its size comes from the MATCH_PARENT
     * params given to addView; adding it to the decor view puts it above all content, including
     * the title bar.
     */
    public void initSvga() {

        View view = LayoutInflater.from(this).inflate(R.layout.item_svga_yq, null);
        svgaImageView = (SVGAImageView) view.findViewById(R.id.svga_imv);

        ((FrameLayout) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void toast(CharSequence text) {
        ToastActionHelper.toast(this, text);
    }

    @Override
    public long getLong(String key, int defValue) {
        return BundleActionHelper.getLong(this, key, defValue);
    }

    @Override
    public void setOnClickListener(View... views) {
        ClickActionHelper.setOnClickListener(this, views);
    }


    @Override
    public void setLeftTitle(int id) {
        TitleBarActionHelper.setLeftTitle(this, id);
    }

    @Override
    public void setLeftIcon(Drawable icon) {
        TitleBarActionHelper.setLeftIcon(this, icon);
    }

    /**
     * Since currentActivity is this after onCreate, the check tests this activity's own class:
     * home, login and registration screens hand back presses to AppExitManager with
     * onExitConfirmed as callback, and every other screen simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (currentActivity instanceof MainHomeActivity
                || currentActivity instanceof LgActivity
                || currentActivity instanceof RegActivity) {
            AppExitManager.getInstance().onBackPressed(this, BaseContActivity::onExitConfirmed);
        } else
            finish();
    }

    public static void onExitConfirmed() {

    }

    @Override
    public void onClick(View view) {
        ClickActionHelper.onClick(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //复原问题 savedInstanceState != null 时候
        if (savedInstanceState != null) {
            YQApplication app = ((YQApplication) getApplication());
            if (app != null && !app.isInitialized()) {
                app.initSdks();
            }
            finish();
            MainHomeActivity.start(this);
            return;
        }


        // Order matters: the binding must exist before setContentView, initView runs before
        // initData so data can fill ready views, and the title bar is searched only after the
        // layout is in the content view.
        binding = createViewBinding();
        setContentView(binding.getRoot());
        currentActivity = this;
        bindContentClick();
        //加载布局完成后初始化
        initView();
        initData();
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            //初始化沉浸式

            getImmersionBar().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }

        // Registers this activity for the chat SDK's login-state key with the signature-expired
        // sub-key; onNotifyEvent receives the event.
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);

    }

    /**
     * Taps on the content root that no child consumes hide the keyboard for whichever view has
     * focus.
     */
    public void bindContentClick() {
        getContentView().setOnClickListener(BaseContActivity.this::hideSoftInput);
    }

    private void hideSoftInput(View view) {
        hideKeyboard(getCurrentFocus());
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardActionHelper.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardActionHelper.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardActionHelper.toggleSoftInput(this, view);
    }

    @Override
    public void finish() {
        super.finish();
        hideKeyboard(getCurrentFocus());
    }

    /**
     * Dismisses the shared loading dialog whichever screen showed it, and clears every pending
     * handler message so a debounced playSvga cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        LoadingDialog.getInstance().dismiss();
        handler.removeCallbacksAndMessages(null);
        if (svgaImageView != null && svgaImageView.isAnimating()) {
            svgaImageView.stopAnimation();
            svgaImageView.clear();
        }
        // Clearing the parser makes a later playSvga() build a new parser and call initSvga again.
        svgaParser = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 是否使用沉浸式
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void setLeftTitle(CharSequence text) {
        TitleBarActionHelper.setLeftTitle(this, text);
    }

    @Override
    public double getDouble(String key) {
        return BundleActionHelper.getDouble(this, key);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        ClickActionHelper.setOnClickListener(this, listener, ids);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener, View... views) {
        ClickActionHelper.setOnClickListener(this, listener, views);
    }

    @Override
    public float getFloat(String key, int defValue) {
        return BundleActionHelper.getFloat(this, key, defValue);
    }

    @Override
    public void toast(@StringRes int id) {
        ToastActionHelper.toast(this, id);
    }

    /**
     * Intent extras are null when the intent carries none; the bundle helpers read through this
     * method.
     */
    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    @Override
    public void setLeftIcon(@DrawableRes int id) {
        TitleBarActionHelper.setLeftIcon(this, id);
    }


    @Override
    public void setRightIcon(@DrawableRes int id) {
        TitleBarActionHelper.setRightIcon(this, id);
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the string and goes through the CharSequence overload, so the window title and
        // the title bar always get the same text.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        // The window title is always set; the title bar is updated only when the content view
        // contains one.
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    @Override
    public ArrayList getStringArrayList(String key) {
        return BundleActionHelper.getStringArrayList(this, key);
    }

    @Override
    public void setRightTitle(@StringRes int id) {
        TitleBarActionHelper.setRightTitle(this, id);
    }

    @Override
    public boolean getBoolean(String key) {
        return BundleActionHelper.getBoolean(this, key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return BundleActionHelper.getBoolean(this, key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return BundleActionHelper.getInt(this, key, defValue);
    }

    @Override
    public String getString(String key) {
        return BundleActionHelper.getString(this, key);
    }

    @Override
    public Serializable getSerializable(String key) {
        return BundleActionHelper.getSerializable(this, key);
    }

    @Override
    public Parcelable getParcelable(String key) {
        return BundleActionHelper.getParcelable(this, key);
    }

    @Override
    public long getLong(String key) {
        return BundleActionHelper.getLong(this, key);
    }

    /**
     * 是否使用深色字体
     */
    public boolean isDarkFont() {
        return false;
    }

    /**
     * 初始化根布局和沉浸式的间距
     */
    public boolean isFitsSystemBar() {
        return true;
    }

    /**
     * Built once, so changing isDarkFont() after the first call has no effect on this activity.
     */
    @NonNull
    public ImmersionBar getImmersionBar() {
        if (null == immersionBar) {
            immersionBar = createImmersionBar(isDarkFont());
        }
        return immersionBar;
    }

    /**
     * 创建ViewBinding
     */
    public abstract T createViewBinding();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * If the content view holds no title bar the field stays null, so the search is repeated on
     * every call.
     */
    @Override
    @Nullable
    public TitleBar getTitleBar() {
        if (null == titleBar) {
            titleBar = obtainTitleBar(getContentView());
        }
        return titleBar;
    }


    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarActionHelper.getLeftIcon(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarActionHelper.getLeftTitle(this);
    }

    @Override
    public Drawable getRightIcon() {
        return TitleBarActionHelper.getRightIcon(this);
    }

    @Override
    public CharSequence getRightTitle() {
        return TitleBarActionHelper.getRightTitle(this);
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup rootView) {
        return TitleBarActionHelper.obtainTitleBar(this, rootView);
    }

    /**
     * Left title-bar click takes the same path as the system back key, including the exit handling
     * above.
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    /**
     * Right and title clicks are handled by the helper with this activity.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        TitleBarActionHelper.onRightClick(this, titleBar);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        TitleBarActionHelper.onTitleClick(this, titleBar);
    }


    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric appKey; the user id
     * comes from the stored user info. On success the nickname and avatar URL are copied into
     * TUIConfig, and login errors are ignored.
     */
    private void doLoginIm(String appKey, String userSigString) {
        TUILogin.login(this.getApplicationContext(), Integer.parseInt(appKey),
                String.valueOf(UserDictUtils.getUserInfo().getId()),
                userSigString, new TUICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
            }

            @Override
            public void onSuccess() {
                TUIConfig.setSelfNickName(UserDictUtils.getUserInfo().getNickName());
                TUIConfig.setSelfFaceUrl(UserDictUtils.getUserInfo().getUserProfile());
            }
        });
    }

    /**
     * Static entry point that runs doLoginIm on the given activity.
     */
    public static void loginIm(BaseContActivity context, String appKey, String userSigString) {
        context.doLoginIm(appKey, userSigString);
    }

    /**
     * Fetches a fresh app key and signature and logs in again; any exception while logging in,
     * such as null data or a non-numeric key, shows a re-login toast and logs the user out.
     */
    public final void refreshUserSig() {
        EasyHttp.post(this)
                .api(new BaPathApi("/im/sig"))
                .request(new HttpListenerYQImpl<HttpModel<SigKeyInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<SigKeyInfoEntity> result) {

                        try {
                            loginIm(BaseContActivity.this, result.getData().getAppKey(), result.getData().getUserSig());
                        } catch (Exception e) {
                            BaseContActivity.this.toast("请重新登录!");
                            AppUtils.logoutUser();
                        }
                    }

                });
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (TextUtils.equals(key, "eventLoginStateChanged")) {
            if (TextUtils.equals(subKey, "eventSubKeyUserSigExpired")) {
                //userSigExpired
                refreshUserSig();
            }
        }
    }

    /**
     * The dialog is built on the top activity from AccountManager, which may not be this one, and
     * has no cancel text; confirming opens the login screen from currentActivity and finishes this
     * activity.
     */
    public void showBannedDialog(String reason) {
        ((ConfirmDialog.ConfirmDialogBuilder) new ConfirmDialog
                .ConfirmDialogBuilder(AccountManager.getInstance().getTopActivity())
                .setTitle("您已被封禁")
                .setMessage(reason)
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(null)
                .setCancelable(false))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        LgActivity.start(currentActivity);
                        BaseContActivity.this.finish();
                    }
                }).show();
    }
}
