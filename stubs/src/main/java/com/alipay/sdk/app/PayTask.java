/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay:alipaysdk-android). The served SDK can't pay on
 * the host: under Robolectric it answers "5000" (repeated request) at once, and otherwise it sends the
 * order to Alipay's gateway over the network and then waits for its payment page. A payment service
 * is not rebuilt here: every payment answers as the user's cancelling it, unpaid ("6001").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order string; the result's resultStatus is "6001", not paid. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
