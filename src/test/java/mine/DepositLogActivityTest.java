/*
 * Opens member 1's withdrawal log and checks its two tabs: the left one lists the withdrawal moved
 * to the balance, the right one the cash withdrawal. After a pause and resume the left tab shows
 * again, with its row exactly once. Pulling down lists the same rows again instead of appending
 * them.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static testsupport.Screens.pullDown;
import static testsupport.Screens.rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.ListView;

import testsupport.ShopTest;

/** The withdrawals, moved to the balance (left tab) or taken as cash (right tab). */
public class DepositLogActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsEachTabsWithdrawalsAndReturnsToTheFirstTabOnce() {
		ActivityController<DepositLogActivity> c = Robolectric.buildActivity(DepositLogActivity.class,
				new Intent().putExtra("user", login("1"))).setup();
		final DepositLogActivity a = c.get();
		waitFor(() -> text(a).contains("1.5\n转入余额"));
		assertFalse(text(a).contains("提现成功"));

		// The right tab replaces the list with cash withdrawals only.
		a.findViewById(R.id.radiorigth).performClick();
		waitFor(() -> text(a).contains("2024-04-25 15:00:00\n5.0\n提现成功"));
		assertFalse(text(a).contains("1.5"));

		// Resuming takes the screen back to the left tab.
		c.pause().resume();
		waitFor(() -> text(a).contains("1.5\n转入余额") && !text(a).contains("提现成功"));
		// Half a second of wall time, so that a second load started on resume would already have
		// added its rows.
		long end = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > end); // a second load would have landed by now
		// split with limit -1 keeps trailing empty parts, so the number of pieces minus one counts
		// occurrences; one occurrence gives two pieces.
		assertEquals(1, text(a).split("1.5\n转入余额", -1).length - 1);
	}

	@Test
	@Config(qualifiers = "h2000dp")
	public void pullingDownListsTheWithdrawalsAgain() {
		server.store.insert("deposits", "Id", 3, "Uid", 1, "Brokerage", 2.5, "Otype", "Y", "Remark", "转入余额", "Dt", "2024-04-22T09:00:00");
		final DepositLogActivity a = Robolectric.buildActivity(DepositLogActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
		final ListView l = (ListView) a.findViewById(R.id.zlist_view);
		// The seeded withdrawal to the balance plus the one inserted above.
		waitFor(() -> rows(l) == 2);
		pullDown(l);
		// Still two rows after the refresh: page one replaces the list.
		waitFor(() -> rows(l) == 2 && text(a).contains("2.5\n转入余额"));
	}
}
