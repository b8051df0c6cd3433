// Stand-in for the EasyHttp library (com.hjq.http): downloads a URL into a file with EasyConfig's client and
// headers, reporting start, progress, completion or error and end on the main thread while the owner lives.
package com.hjq.http.request;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {

    private final LifecycleOwner owner;
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private OnDownloadListener listener;

    public DownloadRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (file == null || url == null) {
            throw new IllegalStateException("A download needs a file and a URL");
        }
        EasyConfig config = EasyConfig.getInstance();
        notify(() -> listener.onStart(file));
        HttpRequest.EXECUTOR.execute(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                Request.Builder builder = new Request.Builder().url(url);
                for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
                boolean hasBody = method == HttpMethod.POST || method == HttpMethod.PUT;
                builder.method(method.name(), hasBody ? RequestBody.create(null, new byte[0]) : null);
                try (Response response = config.getClient().newCall(builder.build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed: HTTP " + response.code() + " " + url);
                    }
                    File parent = file.getAbsoluteFile().getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("Cannot create " + parent);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final long current = done;
                            notify(() -> listener.onByte(file, current, total));
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                notify(() -> listener.onProgress(file, progress));
                            }
                        }
                    }
                    if (file.exists() && !file.delete() || !part.renameTo(file)) {
                        throw new IOException("Cannot write " + file);
                    }
                }
                if (config.isLogEnabled()) {
                    Log.d(HttpRequest.LOG_TAG, "downloaded " + url + " -> " + file);
                }
                // The second argument is always false in this stub, which never reuses an existing
                // file, whereas EasyHttp passes true when it skips the download because the file
                // on disk already matches.
                notify(() -> listener.onComplete(file, false));
            } catch (Exception e) {
                part.delete();
                notify(() -> listener.onError(file, e));
            }
            notify(() -> listener.onEnd(file));
        });
    }

    private void notify(Runnable callback) {
        if (listener == null) {
            return;
        }
        HttpRequest.runOnMain(() -> {
            if (HttpRequest.isAlive(owner)) {
                callback.run();
            }
        });
    }
}
