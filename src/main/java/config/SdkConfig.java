/*
 * Process-wide settings of the beauty SDK: logging, the base address of the downloadable
 * resources (filled from the licence answer unless set first through MtSDK.setResUrl), the folder
 * that holds the resources on this device, and the licence server MtSDK asks. The server is a
 * setting of the running process (Java system property) so that a test or a developer can point
 * it at a server; by default it is expected on this machine.
 */
package config;

import android.content.Context;

import java.io.File;

public final class SdkConfig {

    /** System property naming the licence server (scheme, host and port, no path). */
    public static final String PROPERTY_LICENSE_SERVER = "zenrovo.license.server";
    /** Where the licence server is expected when the property is not set. */
    public static final String DEFAULT_LICENSE_SERVER = "http://127.0.0.1:18090";
    /** Path of the licence request on that server. */
    public static final String LICENSE_AUTH_PATH = "/app/v1/license/auth";

    public static boolean logEnabled = false;
    /**
     * Starts empty and is never null: MtSDK calls isEmpty() on it.
     */
    public static String resUrl = "";

    private SdkConfig() {
    }

    /**
     * Folder of the resources (sticker, mask, … subfolders) in the app's private files.
     */
    public static String getBaseDir(Context context) {
        return new File(context.getFilesDir(), "zenrovo").getAbsolutePath();
    }

    public static String getLicenseUrl() {
        return System.getProperty(PROPERTY_LICENSE_SERVER, DEFAULT_LICENSE_SERVER) + LICENSE_AUTH_PATH;
    }
}
