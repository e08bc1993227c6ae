// Stand-in for the Alipay SDK's payment task (com.alipay.sdk.app, not served by any registry; a
// billing service is not rebuilt). Every payment answers unpaid, as a user who backs out
// (resultStatus 6001), unless a test's own call to setNextPaid marks the next one paid (9000):
// then, as Alipay notifies the seller's server, it first sends the order string's fields with
// trade_status=TRADE_SUCCESS to the string's notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean nextPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the next payV2 answers paid (9000) when true. */
    public static synchronized void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    private static synchronized boolean takeNextPaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    private static void notifyPaid(String orderInfo) {
        for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            if (!pair.startsWith("notify_url=")) continue;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(URLDecoder.decode(pair.substring("notify_url=".length()), "UTF-8")
                        + "?" + orderInfo + "&trade_status=TRADE_SUCCESS").openConnection();
                c.setRequestMethod("POST");
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (takeNextPaid()) {
            notifyPaid(orderInfo);
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消支付");
        }
        return result;
    }
}
