/*
 * Entry WeChat's open SDK calls back into after a WeChat sign-in request (SendAuth). It hands the
 * answer to IWXAPI.handleIntent and broadcasts BROADCAST_REFRESH_WX with extra "code": the
 * authorisation code, or "" when the user refused or cancelled (the login and settings screens
 * then show "微信授权失败"). It has no UI of its own and closes at once.
 */
package com.pelvelix.hongyou.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXEntryActivity extends BaseWXEntryActivity {

    @Override
    protected int getCommandType() {
        return ConstantsAPI.COMMAND_SENDAUTH;
    }

    @Override
    protected String getCode(BaseResp resp) {
        String code = "";
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp && ((SendAuth.Resp) resp).code != null) {
            code = ((SendAuth.Resp) resp).code;
        }
        return code;
    }
}
