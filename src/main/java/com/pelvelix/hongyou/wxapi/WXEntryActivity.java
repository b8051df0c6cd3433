/*
 * Entry WeChat's open SDK calls back into after a WeChat sign-in request (SendAuth). It hands the
 * answer to IWXAPI.handleIntent and broadcasts BROADCAST_REFRESH_WX with extra "code": the
 * authorisation code, or "" when the user refused or cancelled (the login and settings screens
 * then show "微信授权失败"). It has no UI of its own and closes at once.
 */
package com.pelvelix.hongyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvelix.hongyou.http.request.BaseAPI;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LgConfEntity config = AppUtils.getLoginConfig();
        api = WXAPIFactory.createWXAPI(this, config == null ? null : config.getWxAppId(), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            api.handleIntent(intent, this);
        } catch (Exception e) {
            // not an intent from WeChat
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        String code = "";
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp && ((SendAuth.Resp) resp).code != null) {
            code = ((SendAuth.Resp) resp).code;
        }
        Intent broadcast = new Intent(BaseAPI.BROADCAST_REFRESH_WX);
        broadcast.setPackage(getPackageName());
        broadcast.putExtra("code", code);
        sendBroadcast(broadcast);
    }
}
