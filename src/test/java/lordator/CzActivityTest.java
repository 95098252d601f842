/*
 * Opens the recharge screen with the logged-in member passed as the user extra and checks that the
 * member's figures appear in the view tree. It then presses pay three times and reads each toast:
 * with no amount, with a typed amount, and after picking a preset amount and the other payment
 * method.
 */
package lordator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.EditText;
import testsupport.Screens;
import testsupport.ShopTest;

/** Recharge: the member's figures, amounts and payment methods with the messages the code gives. */
public class CzActivityTest extends ShopTest {

	@Test
	public void showsFiguresAndAnswersAmountsAndPaymentMethods() {
		CzActivity a = Robolectric.buildActivity(CzActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
		String shown = Screens.text(a.getWindow().getDecorView());
		// Matching each figure followed by a newline requires it to end a view's text, so 100
		// found inside 1000 would not pass.
		for (String s : new String[] { "测试用户", "100001", "100", "500", "10" }) assertTrue(s, shown.contains(s + "\n"));

		// With no preset chosen and the other-amount box empty, pay is refused.
		a.findViewById(R.id.button7).performClick();
		assertEquals("请先选择充值金额!", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.other_money)).setText("20");
		a.findViewById(R.id.button7).performClick();
		// A typed amount is accepted, and the default payment method answers with its
		// not-supported toast.
		assertEquals("内测版暂不支持支付宝支付！", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.btn_one).performClick();
		// A preset amount plus the other payment radio gives the second not-supported toast.
		a.findViewById(R.id.weixinweixinweixin).performClick();
		a.findViewById(R.id.button7).performClick();
		assertEquals("内测版暂不支持微信支付！", ShadowToast.getTextOfLatestToast());
	}
}
