package com.pelvelix.hongyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.pelvelix.backend.BackendServer;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import app.util.UserDictUtils;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support: the backend stand-in on a free port with the app pointed at it, and waiting for work that the app
 * runs on other threads and hands back to the main looper.
 */
public final class AppTestSupport {
    private static String token;

    private AppTestSupport() {
    }

    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty(AppConfig.PROPERTY_API_BASE_URL, backend.getBaseUrl());
        return backend;
    }

    /** As startBackend(), with the data of another seed file (a test's own, e.g. a list longer than a page). */
    public static BackendServer startBackend(Path seed) throws IOException {
        BackendServer backend = BackendServer.start(0, seed);
        System.setProperty(AppConfig.PROPERTY_API_BASE_URL, backend.getBaseUrl());
        return backend;
    }

    public static void stopBackend() {
        token = null;
        BackendServer.stop();
        System.clearProperty(AppConfig.PROPERTY_API_BASE_URL);
    }

    /**
     * Posts JSON params to the started backend as the signed-in user (the token signIn keeps) and returns the
     * envelope's data; fails on any code but SUCCESS. For a test's own set-up, not for the requests under test.
     */
    public static JsonElement post(String path, JsonObject params) throws IOException {
        Request.Builder request = new Request.Builder().url(System.getProperty(AppConfig.PROPERTY_API_BASE_URL) + path)
                .post(RequestBody.create(MediaType.get("application/json"), params.toString()));
        if (token != null) request.header("qytoken", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + envelope.get("message"), "SUCCESS", envelope.get("code").getAsString());
            return envelope.get("data");
        }
    }

    /**
     * Signs in with a seed user's phone and password and keeps the session as the login screens do: the login
     * entity and user info in the prefs, the token on every request.
     */
    public static LgEntity signIn(String phone, String password) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("userPhone", phone);
        params.addProperty("passWord", password);
        JsonElement data = post("/appUserInfo/passlogin", params);
        LgEntity login = new Gson().fromJson(data, LgEntity.class);
        UserDictUtils.saveLoginEntity(login);
        UserDictUtils.saveUserInfo(new Gson().fromJson(data, UsInfoEntity.class));
        token = login.getAccessToken();
        EasyConfig.getInstance().addHeader("qytoken", token);
        return login;
    }

    /** Logs the in-process IM stand-in in as userId (in the app, MainHomeActivity does this after sign-in). */
    public static void loginIm(String userId) {
        boolean[] done = {false};
        TUILogin.login(RuntimeEnvironment.getApplication(), 1400000000, userId, "sig", new TUICallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                throw new AssertionError("IM login failed: " + errorMessage);
            }
        });
        waitUntil("the IM is logged in as " + userId, () -> done[0]);
    }

    /**
     * A second stand-in RTC engine as a call's peer; it records "joined UID" and "offline UID" in events for the
     * others in its channel. Leave its channel and destroy it after the test.
     */
    public static RtcEngine createPeer(List<String> events) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = RuntimeEnvironment.getApplication();
        config.mEventHandler = new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                events.add("joined " + uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                events.add("offline " + uid);
            }
        };
        return RtcEngine.create(config);
    }

    /** Waits until the app starts the screen and returns the (last) intent that started it. */
    public static Intent nextStarted(Class<?> screen) {
        Intent[] found = {null};
        waitUntil(screen.getSimpleName() + " is started", () -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                    i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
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
