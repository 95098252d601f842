/*
 * Opens the exchange screen through the free-coins screen, which hands it the member's points,
 * then picks an amount, submits and confirms. With the stub's 500 points the second amount leaves
 * 300 and raises the coins to 12; with 150 points the server refuses and leaves them unchanged;
 * submitting with no amount chosen is refused even after an earlier screen had one chosen.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.milarix.meituan.R;

import stubserver.Store;
import testsupport.ShopTest;

/** Points into lucky coins, 100 points a coin. */
public class MakejfdhActivityTest extends ShopTest {

	private MakejfdhActivity open() {
		final MakeFreeActivity free = start(MakeFreeActivity.class, "user", login("1"));
		waitFor(() -> ((TextView) free.findViewById(R.id.from_add)).length() > 0); // the points ("我的积分" is a fixed label)
		// The exchange screen is built from the Intent that the free-coins entry recorded.
		return start(MakejfdhActivity.class, EarnScreens.open(free, R.id.jfsh));
	}

	private static void exchange(MakejfdhActivity a, int button) {
		a.findViewById(button).performClick();
		a.findViewById(R.id.button3).performClick();
		// Submitting asks for confirmation first; the exchange is sent only once it is accepted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exchangesPointsForLuckyCoins() {
		final MakejfdhActivity a = open();
		exchange(a, R.id.btn_two);
		// 500 points less the 200 taken leave 300; at 100 points a coin that adds two coins, so 12
		// means the stub starts at 10.
		waitFor(() -> ((TextView) a.findViewById(R.id.from_add)).getText().toString().equals("300"));
		assertEquals(12, Store.num(server.store.find("members", "MemberId", 1).get("XingYunBi")), 0);
	}

	@Test
	public void tooFewPointsAreRefused() {
		server.store.find("members", "MemberId", 1).put("Integral", 150);
		MakejfdhActivity a = open();
		exchange(a, R.id.btn_two);
		waitFor(() -> dialog().equals("您的积分不足！"));
		// The server refuses, so the stored points stay at 150.
		assertEquals(150, Store.num(server.store.find("members", "MemberId", 1).get("Integral")), 0);
	}

	@Test
	public void nothingChosenIsRefusedAlsoAfterAnEarlierVisit() {
		open().findViewById(R.id.btn_one).performClick();
		// A new screen must not inherit the amount chosen on the earlier one.
		open().findViewById(R.id.button3).performClick();
		assertEquals("请选择兑换的积分值!", ShadowToast.getTextOfLatestToast());
	}
}
