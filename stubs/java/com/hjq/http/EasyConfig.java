// Stand-in for the EasyHttp library (com.hjq.http, not served by Maven Central): the one global configuration of
// every request (OkHttp client, default server, response handler, interceptor, retries, common headers).
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private IRequestInterceptor interceptor;
    private boolean logEnabled;
    private int retryCount;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /** The configuration installed by {@link #into()}. */
    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig.with(..).into() has not been called");
        }
        return sConfig;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public EasyConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public EasyConfig setRetryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    /** Adds (or replaces) a header sent with every request; a null key or value is ignored. */
    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            synchronized (headers) {
                headers.put(key, value);
            }
        }
        return this;
    }

    public void into() {
        if (client == null) {
            throw new IllegalArgumentException("The OkHttp client is missing");
        }
        if (server == null) {
            throw new IllegalArgumentException("The request server is missing");
        }
        if (handler == null) {
            throw new IllegalArgumentException("The request handler is missing");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public IRequestInterceptor getInterceptor() {
        return interceptor;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** A copy, safe to read while another thread adds headers. */
    public Map<String, String> getHeaders() {
        synchronized (headers) {
            return new LinkedHashMap<>(headers);
        }
    }
}
