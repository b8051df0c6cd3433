/*
 * Application subclass that sets up the process once: onCreate records the singleton, runs
 * initLibraries to configure UI helpers, storage, image loading, the shared HTTP client and crash
 * reporting, then creates a main-thread Handler and runs initSdks for the remaining SDKs and the
 * HTTP response cache. Other code reaches it through getInstance and getMainHandler, which both
 * return null before onCreate has run. It also holds app-wide mutable state that other code sets:
 * the last location, a lazily created LocationHelper, a map of IM users, a list of cached names
 * and a switch flag. Nothing here synchronizes access to these fields.
 */
package com.pelvelix.hongyou.manage.nbase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.baidu.location.BDLocation;
import com.pelvelix.hongyou.http.model.RequestYQHandler;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.hjq.bar.TitleBar;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.zenrovo.sdk.MtSDK;

import handler.ErrorPageHandler;

import app.notify.LocationHelper;

import com.hjq.http.config.IRequestInterceptor;

import manager.AccountManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.shizhefei.mvc.MVCHelper;

import okhttp3.OkHttpClient;

import com.google.gson.stream.JsonToken;

import com.hjq.toast.ToastUtils;

import app.config.AppConfig;
import app.util.AppTabStyle;
import app.util.AppUtils;
import app.util.HttpConfigProvider;
import app.util.PrefsUtils;
import app.util.StackLineFormatter;
import app.util.UserDictUtils;

import json.JsonUtils;
import com.hjq.gson.factory.ParseExceptionCallback;

import com.google.gson.reflect.TypeToken;

import endpoint.ApiEndpoint;

import com.hjq.http.EasyConfig;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import timber.log.Timber;

public final class YQApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate; the Application lives as long as the process, so this static reference
     * does not outlive what it points to.
     */
    @SuppressLint("StaticFieldLeak")
    public static YQApplication sInstance;
    /**
     * Bound to the main looper in onCreate between initLibraries and initSdks, so code running
     * inside initLibraries still sees it as null.
     */
    public static Handler mainHandler;
    public BDLocation location;
    public LocationHelper helper;
    public List<String> cachedNames = new ArrayList<>();
    public Map<String, ImUsEntity> imUsers = new HashMap<>();
    /**
     * Boxed Boolean starting at false; setSwitchState accepts null, in which case unboxing the
     * getter's result throws.
     */
    public Boolean switchState = false;

    /**
     * Becomes true only as the last step of initSdks; setInitialized lets callers change it
     * afterwards.
     */
    public boolean initialized = false;

    public static YQApplication getInstance() {
        return sInstance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @CallSuper
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public BDLocation getLocation() {
        return location;
    }

    /**
     * Created on the first call and reused after that.
     */
    public LocationHelper getHelper() {
        if (helper == null) {
            helper = new LocationHelper();
        }
        return helper;
    }

    public Boolean getSwitchState() {
        return switchState;
    }

    /**
     * Returns the cached entity when the id is a key; otherwise returns a new ImUsEntity built
     * from the id that is not stored, so repeated misses give distinct objects. A key mapped to
     * null returns null.
     */
    public ImUsEntity getImUser(String id) {
        if (imUsers.containsKey(id)) return imUsers.get(id);
        return new ImUsEntity(id);
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by getImUser.
     */
    public Map<String, ImUsEntity> getImUsers() {
        return imUsers;
    }

    public List<String> getCachedNames() {
        return cachedNames;
    }

    // 初始化所有第三方 SDK 的方法
    public void initSdks() {
        AppUtils.init();
        // Both callback methods are empty, so nothing here reacts to success or failure of this
        // SDK and initialized is still set to true.
        MtSDK.get().initSDK(this, AppConfig.getSecretKey(), new MtSDK.InitCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
        // 初始化缓存
        File httpCacheDir = new File(getApplicationContext().getCacheDir(), "http");
        try {
            // Installs a cache of 1024 * 1024 * 128 = 134,217,728 bytes (128 MiB) under the app
            // cache directory's "http" folder for HttpURLConnection; an IOException is only
            // printed and start-up continues without that cache.
            HttpResponseCache.install(httpCacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }

        SVGAParser.Companion.shareParser().init(this);

        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onCreate() {
        // The superclass runs first, and sInstance is assigned before any initialization so code
        // reached from initLibraries or initSdks can already call getInstance.
        super.onCreate();
        sInstance = this;
        // 初始化第三方框架
        initLibraries();
        // 获得主线样handler
        mainHandler = new Handler(getApplicationContext().getMainLooper());
        // 初始化SDK
        initSdks();
    }


    /**
     * 初始化一些第三方框架
     */
    public final void initLibraries() {
        // 初始化标题栏框架
        TitleBar.setDefaultStyle(new AppTabStyle());
        // 初始化工具类框架
        MVCHelper.setLoadViewFactory(new ErrorPageHandler());
        // 初始化吐司工具类
        ToastUtils.init(this, new HttpConfigProvider());
        ToastUtils.setDebugMode(AppConfig.isLogEnabled());

        // Account and MMKV setup run before UserDictUtils.getLoginEntity below, so the token is
        // read after key-value storage is initialized.
        AccountManager.getInstance().init(this);

        MMKV.initialize(this);

        PrefsUtils.getInstance();
        // 初始化图片加载框架
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setDiskCacheEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build());

        // Read, write and connect timeouts are each 30000 ms (30 seconds) for every request sent
        // through the client built below.
        OkHttpClient.Builder httpsBuilder = new OkHttpClient.Builder();
        httpsBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);         //设置读取超时时间
        httpsBuilder.writeTimeout(30000, TimeUnit.MILLISECONDS);        //设置写入超时时间
        httpsBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS);      //设置链接超时时间

        // The token is read once here and passed as a fixed string to the qytoken header; with no
        // login entity or an empty access token the header value stays an empty string.
        LgEntity loginEntity = UserDictUtils.getLoginEntity();
        String token = "";
        if (loginEntity != null && !TextUtils.isEmpty(loginEntity.getAccessToken()))
            token = loginEntity.getAccessToken();
        PrefsUtils.getRawString("latitude");


        // The client built here becomes the shared HTTP configuration, with two retries and the
        // same four headers on every request.
        EasyConfig.with(httpsBuilder.build())
                // 显示日志
                .setLogEnabled(AppConfig.isLogEnabled())
                .setServer(new ApiEndpoint())
                // 设置请求结果解析
                .setHandler(new RequestYQHandler(this))
                // 设置请求失败重试次数
                .setRetryCount(2)
                // 设置请求拦截器
                .setInterceptor(new IRequestInterceptor() {
                })
                // 添加全局请求头
                .addHeader("platform", AppConfig.getPlatformName())
                .addHeader("Version", AppConfig.getVersionName())
                .addHeader("Content-Type", "application/json")
                .addHeader("qytoken", token)
                .into();

        // 防止服务端返回的数据和客户端定义的数据类型不匹配而导致的崩溃
        JsonUtils.setCallback(new ParseExceptionCallback() {

            // Map-value and item mismatches have empty handlers, so they produce no output here.
            @Override
            public void onMapValueMismatch(@NonNull TypeToken<?> request, @NonNull String key, @NonNull String value, @NonNull JsonToken type) {

            }

            @Override
            public void onItemMismatch(@NonNull TypeToken<?> request, @NonNull String key, @NonNull JsonToken type) {

            }

            @Override
            public void onTypeMismatch(@NonNull TypeToken<?> request, @NonNull String key, @NonNull JsonToken type) {
                String format = "类型解析异常：%s#%s，后台返回的类型为：%s";
                IllegalArgumentException exception = new IllegalArgumentException(String.format(format, request, key, type));
                Timber.e(exception);
            }
        });

        // The stack-line log formatter is registered only in test mode.
        if (AppConfig.isTestMode()) {
            // 日志输出
            Timber.plant(new StackLineFormatter());
        }


        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        //设置错误上报的回调处理逻辑
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            // Runs while a crash is being handled: it logs the user out first, then returns a
            // one-entry map that is attached to the report as custom data.
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errType, String errMessage, String errStack) {
                //可以在Crash上报前对crash发生时的用户数据统一的处理
                AppUtils.logoutUser();
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put("Key", "Value");
                return map; //返回的Map将以自定义数据的形式显示在上报后的crash详情页面
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errType, String errMessage, String errStack) {
                //可以返回额外的二进制数据，将以文件的形式附件到上报后的crash详情页面
                try {
                    // getBytes with a charset name declares UnsupportedEncodingException; the
                    // catch returns null in that case instead of throwing from inside crash
                    // handling.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // Crash reporting is initialized last, after the strategy and its callbacks are complete;
        // the true argument turns on the library's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the generated Glide instance release its memory caches when the system reports
        // memory pressure.
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level through unchanged so Glide decides how much cache to drop.
        GlideApp.get(this).onTrimMemory(level);
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public void setSwitchState(Boolean switchState) {
        this.switchState = switchState;
    }

    /**
     * Replaces the map object itself; references obtained earlier from getImUsers keep pointing at
     * the old map.
     */
    public void setImUsers(Map<String, ImUsEntity> imUsers) {
        this.imUsers = imUsers;
    }

    /**
     * Replaces the list object itself, so earlier references from getCachedNames no longer reflect
     * it.
     */
    public void setCachedNames(List<String> cachedNames) {
        this.cachedNames = cachedNames;
    }
}
