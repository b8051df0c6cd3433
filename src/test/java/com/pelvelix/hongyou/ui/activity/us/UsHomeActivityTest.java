package com.pelvelix.hongyou.ui.activity.us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call button of another user's page: after the server's call gate a video room is made and the call starts. */
@RunWith(RobolectricTestRunner.class)
public class UsHomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void callButtonStartsAVideoCallAsCaller() throws Exception {
        AppTestSupport.signIn("13800000002", "123456"); // user 1002 visits 1001
        UsHomeActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 1001L);
        UsHomeActivity page = Robolectric.buildActivity(UsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.ll_call).performClick();
        Intent[] call = {null};
        AppTestSupport.waitUntil("the video call is started", () -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (ChannelVideoActivity.class.getName().equals(i.getComponent().getClassName())) call[0] = i;
            }
            return call[0] != null;
        });
        assertEquals("Caller", call[0].getStringExtra("callType"));
        assertEquals("1001", call[0].getStringExtra("mTargetId"));
        assertFalse(TextUtils.isEmpty(call[0].getStringExtra("channelName")));
    }
}
