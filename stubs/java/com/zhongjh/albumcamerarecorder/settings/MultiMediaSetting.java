/*
 * Stand-in for AlbumCameraRecorder's MultiMediaSetting (the library is not served here): from(activity).choose()
 * starts a GlobalSetting, and obtainLocalFileResult turns the picker's result Intent into LocalFiles, copying each
 * picked item into the app's cache so it has a readable path. obtainMultiMediaResult reads the same list.
 */
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

public final class MultiMediaSetting {
    private static Context appContext;
    private final Activity activity;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(activity, mimeTypes);
    }

    public static ArrayList<LocalFile> obtainLocalFileResult(Intent data) {
        ArrayList<LocalFile> files = new ArrayList<>();
        if (data == null || appContext == null) {
            return files;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalFile file = copy(uri);
            if (file != null) {
                files.add(file);
            }
        }
        return files;
    }

    public static ArrayList<LocalFile> obtainMultiMediaResult(Intent data) {
        return obtainLocalFileResult(data);
    }

    private static LocalFile copy(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(appContext.getCacheDir(), "albumCameraRecorder");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return new LocalFile(file.getAbsolutePath(), type);
    }
}
