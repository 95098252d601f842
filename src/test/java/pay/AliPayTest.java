package pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.alipay.sdk.app.PayTask;

import android.app.Activity;
import shuju.pay.Order;
import testsupport.ShopTest;

/** J25: AliPay reports 1 only for a paid order; the payment stand-in answers unpaid unless a test sets it paid. */
@RunWith(RobolectricTestRunner.class)
public class AliPayTest {

	private int pay(Activity a) {
		final int[] code = { 0 };
		Order order = new Order();
		order.setSpName("充值");
		AliPay.getAliPay().aliRecharge(a, order, (c, messg) -> code[0] = c);
		ShopTest.waitFor(() -> code[0] != 0);
		return code[0];
	}

	@Test
	public void reportsOneOnlyWhenPaid() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(6001, pay(a));
		PayTask.setPaid(true);
		try {
			assertEquals(1, pay(a));
		} finally {
			PayTask.setPaid(false);
		}
	}
}
