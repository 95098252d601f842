/*
 * Checks the balance log against the stub server. Eight seeded movements and a purchase paid with
 * the balance through the cart and checkout screens fill the first page with ten rows and set the
 * shown total. A failing reply to the next page is reported, the next scroll fetches it again, and
 * a pull down returns to the first page.
 */
package mine;

import static mine.EarnScreens.dialog;
import static mine.EarnScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.pullDown;
import static testsupport.Screens.rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;
import gouwuche.JiesuanActivityActivity;
import stubserver.Req;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.User;

/** The balance log: the total and the movements, paged (a failed page asked again), refreshed; a balance payment appears there. */
@Config(qualifiers = "h2000dp")
public class BalanceLogActivityTest extends ShopTest {

	/** Pays the member's cart (one entry of period 3) with the balance, through the cart tab and checkout. */
	private void payCart() {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The broadcast switches the main screen to the cart tab; the test then waits for the
		// checkout button and the cart's goods.
		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", 3));
		waitFor(() -> main.findViewById(R.id.jiesuan_button) != null && Screens.text(main.getWindow().getDecorView()).contains("不锈钢保温杯"));
		main.findViewById(R.id.jiesuan_button).performClick();
		final JiesuanActivityActivity a = Robolectric.buildActivity(JiesuanActivityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// The balance on the checkout screen loads asynchronously; the payment is made only once
		// it is shown.
		waitFor(() -> ((TextView) a.findViewById(R.id.Balance_tv)).getText().length() > 0);
		a.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("支付成功"));
	}

	@Test
	public void paymentAppearsWithTheTotalAndTheLogIsPaged() {
		User u = login("1");
		// Eight one-yuan movements for member 1, each with its own timestamp.
		for (int i = 0; i < 8; i++)
			server.store.insert("balancelogs", "Id", 10L + i, "MemberId", 1L, "Money", 1L, "Remark", "返还", "Dt", "2024-04-01 08:00:0" + i, "Paytype", "余额", "OpeType", 1L);
		payCart();
		final BalanceLogActivity a = Robolectric.buildActivity(BalanceLogActivity.class, new Intent().putExtra("user", u)).setup().get();
		final ZListView l = (ZListView) a.findViewById(R.id.zlist_view);
		// Ten rows are the eight inserted, the payment and one movement already in the stub's
		// data.
		waitFor(() -> rows(l) == 10 && "￥107.0".equals(((TextView) a.findViewById(R.id.brokerage_money)).getText().toString())); // list and total: two requests
		assertEquals("￥107.0", ((TextView) a.findViewById(R.id.brokerage_money)).getText().toString());
		// Child 0 is the list header, so child 1 is the first row: the cart payment of one yuan,
		// shown as -1.0.
		String first = Screens.text(l.getChildAt(1));
		assertTrue(first, first.contains("购买商品") && first.contains("-1.0"));

		// The next page is asked when a fling settles to idle; answerOnce makes only that request
		// fail.
		answerOnce("BalanceLogPage", Req.fail("系统繁忙"));
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> dialog().equals("系统繁忙"));
		// Runs the looper clock on a second so delayed posts after the failure fall due before the
		// retry.
		idle(1000);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The retry brings the last two rows, 12 in all.
		waitFor(() -> rows(l) == 12);

		pullDown(l);
		// Pulling down reloads page one, back to ten rows.
		waitFor(() -> rows(l) == 10);
	}
}
