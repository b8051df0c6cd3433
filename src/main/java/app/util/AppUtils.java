/*
 * Collects app-wide helpers: preference-backed storage for search history, login config, the
 * cached advert and the refresh token, plus media thumbnails, clipboard and keyboard handling,
 * channel checks and logout. Stored values all go through PrefsUtils under fixed keys, so each
 * save, get and clear group must keep using the same key string. logoutUser is the one multi-step
 * flow: it drops the IM session and cached user data, makes the server logout call through
 * logout2, resets unread counters and returns the user to FastLgActivity.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import app.config.AppConfig;
import manager.AccountManager;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.ValApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.models.entity.AdvertEntity;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.SetInfoMesEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import com.hjq.http.EasyHttp;

public class AppUtils {
    public static void queryPayOrder(BaseContActivity _mActivity, String orderNo) {
        ValApi aliPayApi = new ValApi(orderNo);
        EasyHttp.post(_mActivity)
                .api(aliPayApi)
                .request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(_mActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<PayOrdEntity> result) {

                    }


                });
    }

    public static void clearSearchHistory() {
        PrefsUtils.remove("searchHistory");
    }

    public static List<String> getSearchHistory() {
        // The raw List class is passed, so the element type is not checked here and callers
        // receive whatever PrefsUtils rebuilds under the searchHistory key.
        return PrefsUtils.getObject("searchHistory", List.class);
    }


    public static void saveSearchHistory(List<String> histories) {
        PrefsUtils.putObject("searchHistory", histories);
    }

    public static boolean isWeChatInstalled(Context context, IWXAPI iwxapi) {
        // A positive SDK answer returns at once; only a negative one triggers the slower scan of
        // every installed package for com.tencent.mm, compared ignoring case.
        if (!iwxapi.isWXAppInstalled()) {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            final List<PackageInfo> pinfo = packageManager
                    .getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    if (pinfo.get(i)
                            .packageName.equalsIgnoreCase("com.tencent.mm")) {

                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }


    public static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } finally {
            try {
                retriever.release();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    public static File saveBitmapToFile(Bitmap bitmap) {
        // Always writes to this fixed path at full JPEG quality, so each call overwrites the
        // previous image; an IOException is printed and null is returned, as no image was saved.
        File file = new File("/mnt/sdcard/pic/01.jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                    file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    public static Bitmap getVideoThumbnail(String videoPath, int width) {
        int KIND_MICRO_WIDTH_HEIGH = 96;
        int KIND_MINI_WIDTH_HEIGH = 512;
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs use the overload taking a header map, passed empty here; anything else
            // is treated as a local path. Any failure leaves bitmap null, and the method then
            // returns null.
            if (videoPath.startsWith("http://") || videoPath.startsWith("https://") || videoPath.startsWith("widevine://")) {
                retriever.setDataSource(videoPath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // release runs on every path; its checked IOException is rethrown unchecked.
                retriever.release();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
        if (bitmap == null) {
            return null;
        }
        // width selects a mode, not a size: 1 shrinks so the longer side is at most 512 keeping
        // the aspect ratio, 3 centre-crops to 96 by 96 and recycles the full frame, any other
        // value returns the frame unchanged. Example for mode 1: 1920 by 1080 gives scale 512/1920
        // = 0.2667, so 512 by 288.
        if (width == 1) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int max = Math.max(w, h);
            if (max > KIND_MINI_WIDTH_HEIGH) {
                float scale = KIND_MINI_WIDTH_HEIGH * 1.0f / max;
                int w1 = Math.round(scale * w);
                int h1 = Math.round(scale * h);
                bitmap = Bitmap.createScaledBitmap(bitmap, w1, h1, true);
            }
        } else if (width == 3) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, KIND_MICRO_WIDTH_HEIGH, KIND_MICRO_WIDTH_HEIGH, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    public static boolean copyToClipboard(Context context, String content) {
        try {

            ClipboardManager cmb = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);

            // Any exception, such as the clipboard service being unavailable, returns false
            // instead of propagating.
            ClipData mclipdata = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(mclipdata);

        } catch (Exception ex) {

            return false;
        }
        return true;
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static String getZodiac(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        birthday = birthday.trim();
        // Expects year-month-day with two-digit month and day: YYYY-08-23 joins to 0823, parsed as
        // 823, so month 8 and day 23, which is below the cutoff 24 and picks the first sign of
        // that case. Fewer than three parts throws, and one-digit parts shift the split: 8 and 5
        // give 85, month 0, which returns empty.
        String[] birs = birthday.split("-");
        String firstValue = birs[1];
        String secondValue = birs[2];
        int result = Integer.parseInt(firstValue + secondValue);
        int month = result / 100;
        int day = result % 100;
        switch (month) {
            case 1:
                // Each case returns the earlier sign when day is below that month's cutoff and the
                // next sign otherwise.
                return day < 21 ? "摩羯座" : "水瓶座";

            case 2:
                return day < 20 ? "水瓶座" : "双鱼座";

            case 3:
                return day < 21 ? "双鱼座" : "白羊座";
            case 4:
                return day < 21 ? "白羊座" : "金牛座";
            case 5:
                return day < 22 ? "金牛座" : "双子座";
            case 6:
                return day < 22 ? "双子座" : "巨蟹座";
            case 7:
                return day < 23 ? "巨蟹座" : "狮子座";
            case 8:
                return day < 24 ? "狮子座" : "处女座";
            case 9:
                return day < 24 ? "处女座" : "天秤座";
            case 10:
                return day < 24 ? "天秤座" : "天蝎座";
            case 11:
                return day < 23 ? "天蝎座" : "射手座";
            case 12:
                return day < 22 ? "射手座" : "摩羯座";
        }

        return "";
    }

    public static String getSignSymbol(Integer signType) {
        String op;
        // null or 0 gives no sign, 1 gives a minus, and every other value a plus.
        if (signType == null || signType == 0) {
            op = "";
        } else if (signType == 1) {
            op = "-";
        } else {
            op = "+";
        }

        return op;
    }

    /**
     * Start-up hook the application calls with the other SDK set-up after the privacy consent.
     * Nothing in this class needs setting up yet: its storage goes through PrefsUtils, which the
     * application initialises itself.
     */
    public static void init() {
    }

    /**
     * Whether the reason for the camera and storage permissions is explained in a dialog before
     * the system request. It always is.
     */
    public static boolean shouldShowPermissionTip() {
        return true;
    }

    public static boolean isFeatureDisabled() {

        return false;
    }

    public static String getVoiceDir(Context context) {
        return context.getCacheDir() + "/voice";
    }

    public static String getVoiceRecordPath(Context context) {
        String path = getVoiceDir(context);
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdir creates only the last level, so the cache directory must already exist; the
            // file name is fixed, so each recording reuses the same path.
            dir.mkdir();
        }
        return path + "/recorded_audio.voice.mp4";
    }

    public static int isAlternateType(Integer type) {
        // Only 13 and 15 map to 1; null and everything else give 0.
        if (type == null) {

            return 0;
        }
        switch (type) {
            case 15:
            case 13:
                return 1;
            default:
                return 0;
        }

    }
    //获取当前用户Id
    public static int getCurrentUserId() {
        int currentUserId = 0;

        UsInfoEntity userInfo = UserDictUtils.getUserInfo();
        if (userInfo != null) {
            // Returns 0 when UserDictUtils holds no user info.
            currentUserId = userInfo.getId();
        }

        return currentUserId;
    }

    public static void openUrl(Context context, String url) {
        // Only strings starting with http, which includes https, are opened in a viewer; others
        // are ignored, and a null url throws.
        if (url.indexOf("http") == 0) {
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public static boolean isOppo() {
        String defaultName = AppConfig.getPlatformName();

        // The platform checks compare the configured platform name case-sensitively with the
        // literal on the left, so a null name gives false.
        return "oppo".equals(defaultName);
    }

    public static boolean isXiaomi() {
        String defaultName = AppConfig.getPlatformName();

        return "xiaomi".equals(defaultName);
    }

    public static boolean isHuawei() {
        String defaultName = AppConfig.getPlatformName();

        return "huawei".equals(defaultName);
    }

    public static boolean isOpenInstallLogin() {
        String defaultName = AppConfig.getPlatformName();

        // Also requires the female verification flag, not just the openinstall channel.
        return "openinstall".equals(defaultName) && UserDictUtils.isFemaleVerified();
    }

    public static boolean isYyb() {
        String defaultName = AppConfig.getPlatformName();

        return "yyb".equals(defaultName);
    }

    public static void logoutUser() {
        // The IM logout passes a null callback, so its outcome is not observed; local user data is
        // cleared next, then logout2 reads the stored refresh token, and the login screen is
        // started before finishAllExcept so it is the activity left open.
        V2TIMManager.getInstance().logout(null);
        UserDictUtils.clearLoginEntity();
        UserDictUtils.clearUserInfo();
        AppUtils.logout2();
        PrefsUtils.putString("UnreadNotity", "0");
        PrefsUtils.putString("UnreadSystem", "0");
        Context curActivity = AccountManager.getInstance().getContext();
        Intent intent = new Intent(curActivity, FastLgActivity.class);

        // NEW_TASK lets startActivity work even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        curActivity.startActivity(intent);
        AccountManager.getInstance().finishAllExcept(FastLgActivity.class);
    }

    public static void logout2() {
        // The current activity must implement LifecycleOwner, or this cast throws before any
        // request is made.
        LifecycleOwner activity = (LifecycleOwner) AccountManager.getInstance().getTopActivity();
        BaPathApi logoutApi = new BaPathApi("/appUserInfo/loginOut");
        String refresh_token = AppUtils.getRefreshToken();
        // The stored refresh token travels with the loginOut request.
        logoutApi.setRefreshToken(refresh_token);
        EasyHttp.post(activity)
                .api(logoutApi)
                .request(new HttpListenerYQImpl<HttpModel<List<SetInfoMesEntity>>>(AccountManager.getInstance().getTopActivity(), false) {
                    @Override
                    public void onSucceed(HttpModel<List<SetInfoMesEntity>> result) {

                    }


                });
    }

    public static void saveLoginConfig(LgConfEntity entity) {
        PrefsUtils.putObject("loginConfEntity", entity);
    }

    public static void clearLoginConfig() {
        PrefsUtils.remove("loginConfEntity");
    }

    public static LgConfEntity getLoginConfig() {
        return PrefsUtils.getObject("loginConfEntity", LgConfEntity.class);
    }

    public static void saveAdvert(AdvertEntity entity) {
        PrefsUtils.putObject("ad", entity);
    }

    public static void clearAdCache() {
        PrefsUtils.remove("ad");
    }

    public static AdvertEntity getAdvert() {
        return PrefsUtils.getObject("ad", AdvertEntity.class);
    }

    public static String getRefreshToken() {
        String refresh_token = PrefsUtils.getRawString("refreshToken");
        return refresh_token;
    }

    /**
     * Stores its argument under refreshToken, the key getRefreshToken reads back.
     */
    public static void saveRefreshToken(String access_token) {
        PrefsUtils.putString("refreshToken", access_token);
    }
}
