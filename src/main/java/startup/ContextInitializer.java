/*
 * Prepares the SDK's folders once the application context is known: the base folder
 * (SdkConfig.getBaseDir) and one subfolder per kind of resource, into which MtJsonParser writes
 * its lists and downloads are unpacked.
 */
package startup;

import android.content.Context;

import config.SdkConfig;

import java.io.File;

public final class ContextInitializer {

    private static final String[] FOLDERS = {"sticker", "expression", "mask", "atmosphere", "portrait", "greenscreen"};

    private ContextInitializer() {
    }

    public static void init(Context context) {
        File base = new File(SdkConfig.getBaseDir(context));
        for (String folder : FOLDERS) {
            File dir = new File(base, folder);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                android.util.Log.w("ZenrovoSDK", "cannot create " + dir);
            }
        }
    }
}
