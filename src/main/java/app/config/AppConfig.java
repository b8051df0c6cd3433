/*
 * App-wide settings read through static getters. The API base URL and the secrets are settings of
 * the running process (Java system properties) so that a test or a developer can point the app at
 * a backend; by default the backend is expected on this machine.
 */
package app.config;

public final class AppConfig {

    /** System property that overrides the API base URL. */
    public static final String PROPERTY_API_BASE_URL = "hongyou.api.base.url";
    /** Where the backend is expected when the property is not set. */
    public static final String DEFAULT_API_BASE_URL = "http://127.0.0.1:18080";

    /** Same value as android:versionName in the manifest. */
    private static final String VERSION_NAME = "1.0";

    private AppConfig() {
    }

    public static String getApiBaseUrl() {
        return System.getProperty(PROPERTY_API_BASE_URL, DEFAULT_API_BASE_URL);
    }

    /** Host of the WeChat web API (code-for-openid exchange); this machine unless set. */
    public static String getWeChatApiHost() {
        return System.getProperty("hongyou.wechat.api.host", getApiBaseUrl());
    }

    /** Host the ad-conversion events go to; this machine unless set. */
    public static String getAnalyticsHost() {
        return System.getProperty("hongyou.analytics.host", getApiBaseUrl());
    }

    /** Id sent as the app id when asking the server for the WeChat configuration; empty unless set. */
    public static String getSecretId() {
        return System.getProperty("hongyou.secret.id", "");
    }

    /** Licence key of the beauty SDK; empty unless set. */
    public static String getSecretKey() {
        return System.getProperty("hongyou.secret.key", "");
    }

    /** Distribution channel ("oppo", "xiaomi", "huawei", "openinstall", "yyb" change behaviour). */
    public static String getPlatformName() {
        return System.getProperty("hongyou.platform", "official");
    }

    public static String getFileProviderAuthority() {
        return "com.pelvelix.hongyou.provider";
    }

    public static int getMaxImageCount() {
        return 9;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static boolean isLogEnabled() {
        return Boolean.parseBoolean(System.getProperty("hongyou.log", "true"));
    }

    public static boolean isTestMode() {
        return Boolean.getBoolean("hongyou.test.mode");
    }
}
