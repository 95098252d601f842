/*
 * Robolectric tests of paying for zero-yuan draw entries with lucky coins on the pay screen. The
 * open helper logs a member in and stores their coins as decimal text in LoginDB. It then opens
 * the draw's detail, can stop the stub server, types an entry count and clicks through to the pay
 * screen, and waits until the coin label is filled. The tests check that coins are deducted, that
 * entry codes and a result are returned, that too few coins are refused, and that stored coins are
 * shown when the balance reply fails.
 */
package zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import android.app.AlertDialog;
import android.widget.TextView;
import find.LyxiqActivity;
import org.robolectric.RuntimeEnvironment;
import toolutils.LoginDB;
import toolutils.User;
import find.LyxiqActivityTest;
import stubserver.Store;
import testsupport.ShopTest;

/** Paying zero-yuan entries with lucky coins. */
public class ZorePayActivityTest extends ShopTest {

	/** The pay screen as the draw's detail opens it for n entries, once the member's coins are shown. */
	private ZorePayActivity open(String memberId, int duobaoId, int n, boolean serverDown) {
		User user = login(memberId);
		// The coin count gets a ".00" suffix, so member 1's 10 coins are stored as "10.00"; the
		// fallback test expects exactly that text.
		user.setXingYunBi(user.getXingYunBi() + ".00"); // as the mine tab stores the coins
		LoginDB db = new LoginDB(RuntimeEnvironment.getApplication());
		// Earlier logins are cleared before adding this one, so the stored login holds only this
		// member.
		db.delLogin();
		db.addLogin(user);
		LyxiqActivity detail = LyxiqActivityTest.open(duobaoId);
		// The server stops after the detail screen has loaded but before the pay screen opens, so
		// only the pay screen's requests fail.
		if (serverDown) server.stop();
		((TextView) detail.findViewById(R.id.goods_num)).setText("" + n);
		detail.findViewById(R.id.button1).performClick();
		final ZorePayActivity a = Robolectric.buildActivity(ZorePayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		// The coin label is filled asynchronously, and paying before it shows the balance would
		// test nothing.
		waitFor(() -> ((TextView) a.findViewById(R.id.tvKeYong)).getText().length() > 0);
		return a;
	}

	@Test
	public void coinsPayEntriesAndGiveTheirCodes() {
		final ZorePayActivity a = open("1", 3, 2, false);
		a.findViewById(R.id.tvPay).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("10000002,10000003"));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(d).getMessage().toString().contains("10000002,10000003"));
		// Member 1 starts with 10 coins and 2 entries cost 2, leaving 8.
		assertEquals(8.0, Store.num(server.store.find("members", "MemberId", 1).get("XingYunBi")), 0);
		List<Map<String, Object>> es = server.store.where("duobaoEntries", "DuobaoId", 3);
		// The newest entry row for draw 3 is taken as the one this payment made.
		assertEquals(2.0, Store.num(es.get(es.size() - 1).get("quantity")), 0);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> a.isFinishing());
		// Pressing OK on the codes dialog finishes the screen with result code 1.
		assertEquals(1, shadowOf(a).getResultCode());
	}

	@Test
	public void tooFewCoinsAreRefused() {
		ZorePayActivity a = open("3", 3, 3, false); // member 3 has 2 coins
		// Member 3 has 2 coins but 3 entries are asked for, so the label already warns that coins
		// are short.
		assertEquals("可用幸运币：2,幸运币不足", ((TextView) a.findViewById(R.id.tvKeYong)).getText().toString());
		a.findViewById(R.id.tvPay).performClick();
		assertEquals("幸运币不足", ShadowToast.getTextOfLatestToast());
		// Refusal happens before any request, so the stored balance stays at 2.
		assertEquals(2.0, Store.num(server.store.find("members", "MemberId", 3).get("XingYunBi")), 0);
	}

	@Test
	public void coinsKeptWithDecimalsAreReadWhenTheReplyIsBadOrTheServerIsDown() {
		// A reply that is not JSON must leave the stored "10.00" on screen.
		server.on("UserBalance", r -> "not json");
		ZorePayActivity a = open("1", 3, 2, false);
		assertEquals("可用幸运币：10.00", ((TextView) a.findViewById(R.id.tvKeYong)).getText().toString());
		// A second screen is opened with the server stopped, covering the no-reply case.
		a = open("1", 3, 2, true);
		assertEquals("可用幸运币：10.00", ((TextView) a.findViewById(R.id.tvKeYong)).getText().toString());
	}
}
