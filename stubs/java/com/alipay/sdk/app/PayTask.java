// Stand-in for Alipay's app pay SDK (com.alipay.sdk.app.PayTask): no registry serves it. There is no
// Alipay client here to take the money, so every order answers unpaid; it never answers paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Pays the order string the merchant's server signed; called off the main thread. The answer has
     * resultStatus ("9000" paid, "6001" cancelled, "4000" failed), result and memo (the reason).
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "4000");
        answer.put("result", "");
        answer.put("memo", "本机没有支付宝客户端，订单未支付");
        return answer;
    }
}
