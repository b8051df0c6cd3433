/*
 * Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), a billing service that starts the Alipay app.
 * It takes no payment: every order is answered unpaid, with Alipay's "cancelled by the user" status 6001.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "unpaid: no payment service here");
        return result;
    }
}
