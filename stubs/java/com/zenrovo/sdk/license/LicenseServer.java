// Stand-in for the beauty SDK's licence server, which is not available: a small HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that answers every licence request (POST <base>/app/v1/license/auth) with a refusal,
// HTTP 401 and {"code":401,"message":"licence refused","data":{"key":"","url":""}}, whatever key is sent. MtSDK then
// sets status -4 and calls InitCallback.onFailure. It never authorises anything.
// Tests: LicenseServer server = LicenseServer.start(0) (0 picks a free port); point the SDK at it with
// System.setProperty(SdkConfig.PROPERTY_LICENSE_SERVER, server.getBaseUrl()); LicenseServer.stop() at the end.
// Standalone: java stubs/java/com/zenrovo/sdk/license/LicenseServer.java [port] (default 18090, the SDK's default).
package com.zenrovo.sdk.license;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class LicenseServer {

    static final String REFUSAL = "{\"code\":401,\"message\":\"licence refused\",\"data\":{\"key\":\"\",\"url\":\"\"}}";

    private static LicenseServer running;

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        LicenseServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18090);
        System.out.println("[license] refusing licence server on " + server.getBaseUrl());
    }

    /** Starts a server (stopping the one started before); port 0 picks a free port. */
    public static synchronized LicenseServer start(int port) throws IOException {
        stop();
        running = new LicenseServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The server started last, or null. */
    public static synchronized LicenseServer get() {
        return running;
    }

    private LicenseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Value for SdkConfig.PROPERTY_LICENSE_SERVER. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Number of licence requests answered so far. */
    public int getRequestCount() {
        return requests.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        boolean licenceRequest = "POST".equals(exchange.getRequestMethod())
                && exchange.getRequestURI().getPath().endsWith("/app/v1/license/auth");
        int status = licenceRequest ? 401 : 404;
        if (licenceRequest) requests.incrementAndGet();
        byte[] body = (licenceRequest ? REFUSAL : "{\"code\":404,\"message\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
