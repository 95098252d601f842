/*
 * Seeds ten points-gained entries for member 1, then pages the gained tab through a failing reply
 * and a retry, refreshes it, and checks that the spent tab shows only spent entries.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static testsupport.Screens.pullDown;

import org.junit.Test;
import org.robolectric.annotation.Config;

import android.widget.ListView;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** The points log: points gained (left tab) and spent (right tab), ten a page (a failed page asked again), refreshed. */
public class JifenmingxiActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsEachTabsEntriesPageByPage() {
		for (int i = 3; i <= 12; i++)
			server.store.insert("integrallogs", "Id", i, "MenberId", 1, "Value", 5, "Dt", "2024-05-03T08:00:00", "itype", 0,
					"BookIn", 0, "Remark", "购买奖励");
		final JifenmingxiActivity a = start(JifenmingxiActivity.class, "user", login("1"));
		final ListView list = (ListView) a.findViewById(R.id.zlist_view);
		waitFor(() -> list.getAdapter().getCount() - 2 == 10);
		// A well-formed reply with status 0 counts as a failure, and its data is shown as the
		// message.
		answerOnce("IntegralLog", "{\"status\":0,\"msg\":\"\",\"data\":\"系统繁忙\"}");
		pullUp(list);
		waitFor(() -> dialog().equals("系统繁忙"));
		idle(1000);
		pullUp(list);
		waitFor(() -> text(a).contains("2024-05-01 08:00:00\n签到\n10"));
		// Ten seeded plus one sign-in entry from the stub's data, fetched as the second page.
		assertEquals(11, list.getAdapter().getCount() - 2);
		pullDown(list);
		waitFor(() -> list.getAdapter().getCount() - 2 == 10);

		// The right tab replaces the list with points spent.
		a.findViewById(R.id.radiorigth).performClick();
		waitFor(() -> text(a).contains("兑换1个幸运币\n100"));
		assertFalse(text(a).contains("签到"));
	}
}
