package com.zenrovo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvelix.hongyou.AppTestSupport;
import config.SdkConfig;
import com.zenrovo.sdk.license.LicenseServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The beauty SDK's licence check as the app joins it: YQApplication.initSdks (run by the application's onCreate)
 * asks the licence server, which refuses, and the SDK stays unauthorised; a licence server that cannot be reached
 * falls to the engine's own check, which authorises nothing either.
 */
@RunWith(RobolectricTestRunner.class)
public class MtSDKLicenceTest {
    private static LicenseServer server;

    @BeforeClass
    public static void startLicenceServer() throws Exception {
        // Before the application starts, so its own initSdks asks this server.
        server = LicenseServer.start(0);
        System.setProperty(SdkConfig.PROPERTY_LICENSE_SERVER, server.getBaseUrl());
    }

    @AfterClass
    public static void stopLicenceServer() {
        LicenseServer.stop();
        System.clearProperty(SdkConfig.PROPERTY_LICENSE_SERVER);
    }

    @Test
    public void appStartAgainstRefusingServerLeavesSdkUnauthorised() {
        MtSDK sdk = MtSDK.get();
        AppTestSupport.waitUntil("the licence server refused the app's request",
                () -> server.getRequestCount() >= 1 && sdk.initInfo.status == -4);
        assertEquals(RuntimeEnvironment.getApplication(), sdk.getContext());
        assertNull("a refusal carries no notice", sdk.initInfo.toast);
        assertEquals("a refusal gives no resource address", "", sdk.getResUrl());
    }

    @Test
    public void unreachableServerFallsToEngineCheckAndFails() throws Exception {
        // A port nothing listens on; the refusing server keeps running, so the app's own request to it ends first.
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(SdkConfig.PROPERTY_LICENSE_SERVER, "http://127.0.0.1:" + closedPort);
        try {
            List<String> outcome = new CopyOnWriteArrayList<>();
            MtSDK.get().initSDK(RuntimeEnvironment.getApplication(), "any-key", new MtSDK.InitCallback() {
                @Override
                public void onSuccess() {
                    outcome.add("success");
                }

                @Override
                public void onFailure() {
                    outcome.add("failure");
                }
            });
            AppTestSupport.waitUntil("the licence request ended", () -> !outcome.isEmpty());
            assertEquals("[failure]", outcome.toString());
            int status = MtSDK.get().initInfo.status;
            assertTrue("unauthorised status " + status, status != 1 && status != 2 && status != 0);
        } finally {
            System.setProperty(SdkConfig.PROPERTY_LICENSE_SERVER, server.getBaseUrl());
        }
    }
}
