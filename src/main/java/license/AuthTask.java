/*
 * One licence request: POSTs the JSON body to the licence server and hands the HTTP status and
 * the answer's body to the callback, on the client's executor thread. When no answer arrives (no
 * server, timeout) the status is -1 and the body an answer envelope without data, so the caller
 * treats it like any other refusal.
 */
package license;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AuthTask implements Runnable {
    private static final String TAG = "ZenrovoSDK";

    private final LicenseClient client;
    private final String url;
    private final String body;
    private final LicenseClient.AuthCallback callback;

    public AuthTask(LicenseClient client, String url, String body, LicenseClient.AuthCallback callback) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        int code;
        String answer;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(client.connectTimeoutMillis);
            connection.setReadTimeout(client.readTimeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            code = connection.getResponseCode();
            // Error statuses carry their body on the error stream.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            answer = in == null ? "" : read(in);
        } catch (IOException e) {
            Log.w(TAG, "licence server not reached: " + url + " (" + e + ")");
            code = -1;
            answer = "";
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (answer.trim().isEmpty()) {
            answer = "{\"code\":" + code + ",\"message\":\"\",\"data\":{}}";
        }
        try {
            callback.onAuthResult(code, answer);
        } catch (RuntimeException e) {
            // An answer the caller cannot read (not JSON) must not end the executor thread.
            Log.e(TAG, "licence answer not understood (" + code + ")", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
