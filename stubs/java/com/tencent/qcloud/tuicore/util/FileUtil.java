// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.util): saves a bitmap as a JPEG file.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {
    /**
     * Writes bitmap as JPEG into folder dir under the app's external files directory (internal files directory if
     * there is none) and returns the file path, or "" on failure.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        Context context = ServiceInitializer.getAppContext();
        if (context == null || bitmap == null) return "";
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File folder = new File(base, dir == null ? "" : dir);
        if (!folder.exists() && !folder.mkdirs()) return "";
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
