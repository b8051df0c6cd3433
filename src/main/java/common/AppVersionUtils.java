/*
 * The installed version and the update check. Versions compare part by part as numbers
 * ("1.10.0" is newer than "1.9.3"); a missing part counts as 0, and the non-digits in a part are
 * ignored.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.config.AppConfig;
import app.util.AppUtils;

public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** versionName from the package manager, or AppConfig's when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return AppConfig.getVersionName();
    }

    /** True when the installed version is the server's version or newer; an empty one counts as latest. */
    public static boolean isLatestVersion(Context context, String serverVersion) {
        if (TextUtils.isEmpty(serverVersion)) {
            return true;
        }
        return compare(getVersionName(context), serverVersion) >= 0;
    }

    static int compare(String a, String b) {
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long l = i < left.length ? number(left[i]) : 0;
            long r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Opens the app's page in the installed app store, if there is one. */
    public static void downloadUpdate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** Creates the app's working directories (the voice cache for now). */
    public static void initStorageDirs(Context context) {
        File voice = new File(AppUtils.getVoiceDir(context));
        if (!voice.exists()) {
            voice.mkdirs();
        }
    }
}
