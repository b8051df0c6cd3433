/*
 * Walks through three WeChat responses in order. A login screen is built first and kept alive
 * while WXEntryActivity, which finishes at once, receives a refused and then a granted auth
 * response. The granted code is one that the test backend signs in as a new account, so the login
 * screen is expected to start registration. The login screen is then destroyed, 1002 signs in, and
 * a recharge screen is opened before the payment entry receives a paid response.
 */
package com.pelvelix.hongyou.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.ui.activity.lg.LgActivity;
import com.pelvelix.hongyou.ui.activity.lg.RegActivity;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat's answers reach the screens waiting for them through BROADCAST_REFRESH_WX: a refused sign-in makes the
 * login screen say so, a granted one signs in with its code (a new WeChat account goes on to complete its
 * profile), and a paid order makes the recharge screen report the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void wechatAnswersReachTheWaitingScreens() throws Exception {
        // Built before the entry activity, so it is already waiting when the responses arrive.
        ActivityController<LgActivity> login = Robolectric.buildActivity(LgActivity.class).setup();
        WXEntryActivity auth = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        // The entry activity finishes during setup, so onResp is called on an activity that is
        // already finishing.
        assertTrue("no UI of its own", auth.isFinishing());

        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        auth.onResp(refused);
        // Runs the main looper so the broadcast and the toast it leads to have happened before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        // The code is handed to the sign-in. This one belongs to an account without a profile, so
        // the expected next screen is registration.
        granted.code = "wx-account-new";
        auth.onResp(granted);
        Intent[] next = {null};
        AppTestSupport.waitUntil("the new WeChat account is sent to complete its profile",
                () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RegActivity.class.getName(), next[0].getComponent().getClassName());
        // The login screen is torn down before the payment step, so the toast checked below comes
        // from the recharge screen.
        login.pause().stop().destroy();

        AppTestSupport.signIn("13800000002", "123456");
        // The recharge screen stays alive to receive the payment answer.
        Robolectric.buildActivity(RecGoldListActivity.class).setup();
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        pay.onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
