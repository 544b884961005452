/*
 * Stand-in for Alipay (com.alipay.sdk.app.PayTask): a billing stand-in. Payment is not available here, so
 * payV2 always answers unpaid: resultStatus "6001" (cancelled / not paid) with a memo saying so.
 * Only a test may change that, through setTestResult. Only the members the app calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** Answers unpaid (or the test's result, if a test set one). Blocking like the real call; the app runs it on its own thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> forced = testResult;
        if (forced != null) {
            return new HashMap<String, String>(forced);
        }
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay payment is not available here; nothing was paid");
        return result;
    }

    /**
     * FOR TESTS ONLY: makes payV2 answer this map (e.g. resultStatus "9000") instead of unpaid; null restores
     * the unpaid answer. Never call this from app code.
     */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<String, String>(result);
    }
}
