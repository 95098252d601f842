package pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Locale;
import java.util.Map;

import shuju.pay.Order;

/**
 * Pays an order through the Alipay SDK and reports the result to a PayResultListening.
 */
public class AliPay {

	private static AliPay aliPay;

	private AliPay() {
	}

	public static synchronized AliPay getAliPay() {
		if (aliPay == null) {
			aliPay = new AliPay();
		}
		return aliPay;
	}

	/**
	 * Builds the order string from the order, pays it off the main thread and answers the listener on
	 * the main thread with 1 when paid, else the SDK's status code.
	 */
	public void aliRecharge(final Activity activity, Order order, final PayResultListening listening) {
		final String orderInfo = getOrderInfo(order);
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
				String status = result.get("resultStatus");
				final String memo = result.get("memo");
				int code;
				try {
					code = Integer.parseInt(status);
				} catch (NumberFormatException e) {
					code = 0;
				}
				final int resultCode = code == 9000 ? 1 : (code == 1 ? 0 : code);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listening.onResult(resultCode, memo);
					}
				});
			}
		}).start();
	}

	private String getOrderInfo(Order order) {
		return "out_trade_no=\"" + order.getOrderId() + "\""
				+ "&subject=\"" + order.getSpName() + "\""
				+ "&body=\"" + order.getSpName() + "\""
				+ "&total_fee=\"" + String.format(Locale.US, "%.2f", order.getMoneyQuantity()) + "\""
				+ "&notify_url=\"" + order.getNotify_url() + "\"";
	}
}
