/*
 * Entry WeChat's open SDK calls back into after a WeChat Pay request. It hands the answer to
 * IWXAPI.handleIntent and broadcasts BROADCAST_REFRESH_WX with extra "code" set to the result
 * text: "支付成功" (the recharge screens then refresh the balance), "支付取消" or "支付失败". It has no
 * UI of its own and closes at once.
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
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
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        String result;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result = "支付成功";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = "支付取消";
        } else {
            result = "支付失败";
        }
        Intent broadcast = new Intent(BaseAPI.BROADCAST_REFRESH_WX);
        broadcast.setPackage(getPackageName());
        broadcast.putExtra("code", result);
        sendBroadcast(broadcast);
    }
}
