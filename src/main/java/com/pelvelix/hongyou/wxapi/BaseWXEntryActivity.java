/*
 * What WeChat's open SDK entries share: on start (or a new intent) the answer is handed to
 * IWXAPI.handleIntent and the screen closes at once, it has no UI of its own. An answer of the
 * entry's command type is broadcast as BROADCAST_REFRESH_WX with extra "code", whose text each
 * entry gives.
 */
package com.pelvelix.hongyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvelix.hongyou.http.request.BaseAPI;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;

public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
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

    /**
     * The answer type this entry reports (a ConstantsAPI.COMMAND_ value); others are ignored.
     */
    protected abstract int getCommandType();

    /**
     * The text broadcast as extra "code" for the answer.
     */
    protected abstract String getCode(BaseResp resp);

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != getCommandType()) {
            return;
        }
        Intent broadcast = new Intent(BaseAPI.BROADCAST_REFRESH_WX);
        broadcast.setPackage(getPackageName());
        broadcast.putExtra("code", getCode(resp));
        sendBroadcast(broadcast);
    }
}
