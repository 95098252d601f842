// Stand-in for the Alipay payment SDK's com.alipay.sdk.app.PayTask (not served by any registry): a billing
// stand-in that takes no money. It answers every order unpaid (resultStatus 6001), unless test code has
// called setPaid(true): then it answers paid (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

	private static volatile boolean paid;

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public PayTask(Activity activity) {
	}

	/** Pays an order; blocks, so call it off the main thread. */
	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", paid ? "9000" : "6001");
		result.put("memo", paid ? "paid" : "not paid");
		result.put("result", paid ? orderInfo : "");
		return result;
	}
}
