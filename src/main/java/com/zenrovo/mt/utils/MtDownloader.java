/*
 * Fetches the beauty panel's downloadable resources (stickers, expressions, masks, atmospheres,
 * portraits as zip archives unpacked into a folder; green-screen backgrounds as single files) from
 * the SDK's resource address, on a background thread, and reports on the main thread whether it
 * worked. The list adapters mark an item downloaded only after success.
 */
package com.zenrovo.mt.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Has no instances. Both public calls queue their work on one pool of two threads, so at most two
 * downloads run at once and later ones wait in the queue.
 */
public final class MtDownloader {
    private static final String TAG = "MtDownloader";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Results are posted through this handler, so every MtCallback runs on the main thread and may
     * update views or adapters directly.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MtDownloader() {
    }

    /**
     * Unpacks the zip at url into folder.
     */
    public static void downloadZip(String url, File folder, MtCallback<Boolean> done) {
        // target is null and folder is the unzip destination, so fetch takes its unzip branch.
        EXECUTOR.execute(() -> finish(done, fetch(url, null, folder)));
    }

    /**
     * Saves the file at url as target.
     */
    public static void downloadFile(String url, File target, MtCallback<Boolean> done) {
        EXECUTOR.execute(() -> finish(done, fetch(url, target, null)));
    }

    /**
     * Exactly one of target and unzipInto is expected to be non-null. unzipInto wins if both are
     * set. Any IOException or RuntimeException is logged and becomes false, and the connection is
     * closed in finally on every path.
     */
    private static boolean fetch(String url, File target, File unzipInto) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            // Only status 200 counts as success. Any other status, 206 for example, fails without
            // reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, url + " answered " + connection.getResponseCode());
                return false;
            }
            try (InputStream in = connection.getInputStream()) {
                if (unzipInto != null) {
                    unzip(in, unzipInto);
                } else {
                    File parent = target.getParentFile();
                    // The result of mkdirs is not checked. If the folder cannot be made, the
                    // FileOutputStream below throws and fetch returns false.
                    if (parent != null) parent.mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(in, out);
                    }
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "download of " + url + " failed: " + e);
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static void unzip(InputStream in, File folder) throws IOException {
        // The separator is appended so that a sibling with a longer name does not pass the prefix
        // test: for folder /x/m, the root is "/x/m/", and an entry that resolves to /x/mask/a does
        // not start with it.
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Canonical paths resolve "..": under /x/m, the entry "../a" becomes /x/a, which
                // lacks the "/x/m/" prefix, so the whole unzip throws.
                File file = new File(folder, entry.getName());
                // Entries must stay inside the folder.
                if (!file.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // Reading a ZipInputStream returns -1 at the end of the current entry, so copy
                    // writes just this entry. Only out is closed; zip stays open for the next
                    // getNextEntry.
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    private static void finish(MtCallback<Boolean> done, boolean ok) {
        // done must not be null. It is called on the main thread, after the worker thread has
        // finished.
        MAIN.post(() -> done.callback(ok));
    }
}
