package com.pelvelix.hongyou.http.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.pelvelix.backend.BackendServer;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.request.CodeApi;
import com.pelvelix.hongyou.http.request.LgMsgApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.ui.activity.lg.LgActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import exception.AuthException;
import manager.AccountManager;

/**
 * A request as the login screen sends it (EasyHttp.post(activity).api(..).request(HttpListenerYQImpl)) against the
 * backend stand-in: the SMS-code login round trip, and the two failure envelopes reaching onFail through
 * RequestYQHandler (a refused code as the server's message, TOKEN_ERROR as AuthException and the account dialog,
 * shown once: its sign-out, whose request the dead token also fails, opens no second one).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpListenerYQImplTest {
    private static final String PHONE = "13800000003"; // seed user 1003
    private BackendServer backend;
    private LgActivity owner;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        owner = Robolectric.buildActivity(LgActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    /** Sends an SMS code to PHONE through CodeApi as the login screen does (type 2). */
    private String sendCode() {
        boolean[] sent = {false};
        EasyHttp.post(owner).api(new CodeApi(2, PHONE)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(owner, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                sent[0] = true;
            }
        });
        AppTestSupport.waitUntil("the SMS code is sent", () -> sent[0]);
        return backend.getSmsCode(PHONE);
    }

    /** Runs LgMsgApi(code, PHONE); returns the login on success, or the exception onFail was given. */
    private Object smsLogin(String code) {
        Object[] outcome = {null};
        EasyHttp.post(owner).api(new LgMsgApi(code, PHONE)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(owner, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                outcome[0] = result.getData();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                outcome[0] = e;
            }
        });
        AppTestSupport.waitUntil("the SMS login is answered", () -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void smsCodeLoginGivesTheUserAndATokenTheBackendAccepts() throws Exception {
        String code = sendCode();
        assertNotNull(code);
        Object outcome = smsLogin(code);
        assertTrue(String.valueOf(outcome), outcome instanceof LgEntity);
        LgEntity login = (LgEntity) outcome;
        assertEquals(1003, login.getId());
        assertEquals("晴天", login.getUserNickname());
        assertFalse(login.getAccessToken().isEmpty());
        // The code is used up: a second login with it is refused.
        assertTrue(smsLogin(code) instanceof Exception);
    }

    @Test
    public void refusedCodeReachesOnFailAsTheServersMessage() {
        sendCode();
        Object outcome = smsLogin("000000".equals(backend.getSmsCode(PHONE)) ? "111111" : "000000");
        assertTrue(String.valueOf(outcome), outcome instanceof Exception && !(outcome instanceof AuthException));
        assertEquals("验证码错误", ((Exception) outcome).getMessage());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedLogoutRaisesAuthExceptionAndShowsOneAccountDialog() throws Exception {
        AppTestSupport.signIn(PHONE, "123456");
        AppTestSupport.post("/appUserInfo/loginOut", new JsonObject()); // the server ends the session
        Exception[] failure = {null};
        EasyHttp.post(owner).api(new UsLoginApi()).request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(owner, false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> result) {
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                failure[0] = e;
            }
        });
        AppTestSupport.waitUntil("the request fails", () -> failure[0] != null);
        assertTrue(String.valueOf(failure[0]), failure[0] instanceof AuthException);
        assertEquals("登录已失效，请重新登录", failure[0].getMessage());
        BaseDialog dialog = AccountManager.getInstance().dialog;
        assertTrue(dialog != null && dialog.isShowing());

        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        long end = System.currentTimeMillis() + 2000; // the sign-out request is answered well within this
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(dialog, AccountManager.getInstance().dialog);
            assertFalse(dialog.isShowing());
            Thread.sleep(20);
        }
    }
}
