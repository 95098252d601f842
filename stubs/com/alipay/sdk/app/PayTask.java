// Stand-in for the Alipay payment SDK's com.alipay.sdk.app.PayTask (not served by any registry): a billing
// stand-in that takes no money. It answers every order unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

	public PayTask(Activity activity) {
	}

	/** Pays an order; blocks, so call it off the main thread. */
	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", "6001");
		result.put("memo", "not paid");
		result.put("result", "");
		return result;
	}
}
