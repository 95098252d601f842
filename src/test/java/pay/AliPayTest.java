/*
 * Checks the code AliPay.aliRecharge hands to its callback. pay() builds a bare activity and an
 * order named for a recharge, then idles the main looper until the callback sets a non-zero code.
 * Without a shadow the test expects 6001. With PaidPayTask, whose payV2 returns resultStatus 9000,
 * it expects 1.
 */
package pay;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.alipay.sdk.app.PayTask;

import android.app.Activity;
import shuju.pay.Order;
import testsupport.ShopTest;

/** AliPay reports 1 only for a paid order; the payment stand-in answers unpaid, the shadow below paid. */
@RunWith(RobolectricTestRunner.class)
public class AliPayTest {

	/** A payment service that takes every order: test code only. */
	@Implements(PayTask.class)
	public static class PaidPayTask {
		@Implementation
		protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
			Map<String, String> result = new HashMap<String, String>();
			result.put("resultStatus", "9000");
			result.put("memo", "paid");
			return result;
		}
	}

	private int pay() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// A one-element array lets the lambda write the code; 0 means no answer yet, which is why
		// waitFor stops at any non-zero value.
		final int[] code = { 0 };
		Order order = new Order();
		order.setSpName("充值");
		AliPay.getAliPay().aliRecharge(a, order, (c, messg) -> code[0] = c);
		ShopTest.waitFor(() -> code[0] != 0);
		return code[0];
	}

	@Test
	public void reportsTheStatusOfAnUnpaidOrder() {
		assertEquals(6001, pay());
	}

	@Test
	@Config(shadows = PaidPayTask.class)
	public void reportsOneForAPaidOrder() {
		assertEquals(1, pay());
	}
}
