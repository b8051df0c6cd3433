package com.pelvelix.hongyou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvelix.backend.BackendServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;

/**
 * Test support: the backend stand-in on a free port with the app pointed at it, and waiting for work that the app
 * runs on other threads and hands back to the main looper.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty(AppConfig.PROPERTY_API_BASE_URL, backend.getBaseUrl());
        return backend;
    }

    public static void stopBackend() {
        BackendServer.stop();
        System.clearProperty(AppConfig.PROPERTY_API_BASE_URL);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
