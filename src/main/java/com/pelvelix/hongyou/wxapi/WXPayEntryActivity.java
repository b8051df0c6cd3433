/*
 * Entry WeChat's open SDK calls back into after a WeChat Pay request. It hands the answer to
 * IWXAPI.handleIntent and broadcasts BROADCAST_REFRESH_WX with extra "code" set to the result
 * text: "支付成功" (the recharge screens then refresh the balance), "支付取消" or "支付失败". It has no
 * UI of its own and closes at once.
 */
package com.pelvelix.hongyou.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXPayEntryActivity extends BaseWXEntryActivity {

    @Override
    protected int getCommandType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    protected String getCode(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            return "支付成功";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            return "支付取消";
        } else {
            return "支付失败";
        }
    }
}
