/*
 * Drives checkout against the stub server. Each test logs a member in, opens the cart tab through
 * MoreFragmentTest.cart and waits for cart rows. It then presses settle and builds the checkout
 * activity from the intent the launcher recorded. Finally it presses the pay button and checks the
 * toast or dialog along with the store's members, carts, entries and periods tables.
 */
package gouwuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** Checkout of the cart lines, paid with the balance; the other payment methods' messages. */
@Config(qualifiers = "h2000dp")
public class JiesuanActivityActivityTest extends ShopTest {

	/** Settles the member's cart from the cart tab and opens checkout with the intent the cart tab started. */
	private JiesuanActivityActivity checkout(String memberId) {
		login(memberId);
		final MainActivity main = MoreFragmentTest.cart(this);
		// Waiting for a row keeps the settle click from meeting an empty list.
		// emptyCartCannotSettle shows that such a click starts no activity, so
		// getNextStartedActivity would return null here.
		waitFor(() -> Screens.rows((ListView) main.findViewById(R.id.gouwulistView)) > 0);
		main.findViewById(R.id.jiesuan_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Building from the recorded intent hands checkout its extras, the sum and goods list that
		// MoreFragmentTest checks, so it works on the lines the cart tab showed.
		final JiesuanActivityActivity a = Robolectric.buildActivity(JiesuanActivityActivity.class, intent).setup().get();
		// Returning only once the balance text is non-empty means the member's figures have
		// arrived before any pay click.
		waitFor(() -> ((TextView) a.findViewById(R.id.Balance_tv)).getText().length() > 0);
		return a;
	}

	private static String dialogText() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Gives an empty string when no dialog exists or the latest one is no longer showing, so
		// waitFor conditions can call contains without a null check.
		return d == null || !d.isShowing() ? "" : shadowOf(d).getMessage().toString();
	}

	private static Map<String, Object> last(List<Map<String, Object>> rows) {
		// The last row is the newest entry; the list must be non-empty or get throws.
		return rows.get(rows.size() - 1);
	}

	@Test
	public void balancePaysLinesGivesCodesAndDrawsASoldOutPeriod() {
		server.store.find("carts", "CartId", 1).put("Quantity", 3L); // the last 3 entries of period 3
		server.store.find("members", "MemberId", 1).put("Balance", 3.0); // a balance equal to the total is enough
		JiesuanActivityActivity a = checkout("1");
		// No radio is changed here, so button1 pays with the default choice, the balance; the
		// third test selects other radios first.
		a.findViewById(R.id.button1).performClick();
		waitFor(() -> dialogText().contains("支付成功"));
		Map<String, Object> m = server.store.find("members", "MemberId", 1), p = server.store.find("periods", "YunTaoId", 3);
		assertEquals(0.0, Store.num(m.get("Balance")), 0);
		assertTrue(server.store.table("carts").isEmpty());
		// The entry made for the 3 shares stores one code per share as a comma-joined run, here
		// three consecutive codes.
		assertEquals("10000003,10000004,10000005", last(server.store.where("entries", "YunTaoId", 3)).get("WinCode"));
		// Buying the last shares sells the period out, so the stub draws it at once: State becomes
		// 1 and Winning is filled.
		assertEquals("1", Store.text(p.get("State")));
		assertFalse(Store.text(p.get("Winning")).isEmpty());
	}

	@Test
	public void shortBalanceIsRefused() {
		server.store.find("members", "MemberId", 1).put("Balance", 0.5); // the cart's total is 1
		checkout("1").findViewById(R.id.button1).performClick();
		assertEquals("您的余额不足！", ShadowToast.getTextOfLatestToast());
		// The refused payment leaves the one cart line in the store.
		assertEquals(1, server.store.table("carts").size());
	}

	@Test
	public void otherPaymentMethodsShowTheirMessages() {
		JiesuanActivityActivity a = checkout("1");
		// Each radio changes the message the pay button gives; neither message path pays.
		a.findViewById(R.id.radioButton1).performClick();
		a.findViewById(R.id.button1).performClick();
		assertEquals("内测版暂不支持微信支付！", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.radioButton11).performClick();
		a.findViewById(R.id.button1).performClick();
		assertEquals("内测版暂不支持支付宝支付！", ShadowToast.getTextOfLatestToast());
		// Neither unsupported method touched the cart, which still holds its one line.
		assertEquals(1, server.store.table("carts").size());
	}
}
