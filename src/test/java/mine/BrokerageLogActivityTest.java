/*
 * Seeds ten commission entries for member 1 and opens the log from the commission screen's entry.
 * The first page shows them with the total; a non-JSON reply to the next page is reported, the
 * retry adds the remaining two entries, one of them from the stub's data, and pulling down returns
 * to ten.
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

/** The commission entries, ten a page, the next page on pulling up (again after a failed try), page one on pulling down. */
public class BrokerageLogActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsTheCommissionEntriesPageByPage() {
		for (int i = 3; i <= 12; i++)
			server.store.insert("brokerages", "Id", i, "uid", 1, "InviterId", 2, "Nickname", "小明", "Rank", 1, "Quantity", i,
					"Reward", 0.1, "Dt", "2024-05-08T10:00:00");
		// The total shown on the log comes from the member's stored commission.
		server.store.find("members", "MemberId", 1).put("BrokerageMoney", 1.1);
		final MakemoneyActivity money = start(MakemoneyActivity.class, "user", login("1"));
		// The commission screen must have loaded its figures before its entry is clicked.
		waitFor(() -> text(money).contains("2\n累计邀请"));
		final BrokerageLogActivity a = start(BrokerageLogActivity.class, open(money, R.id.yongjinmixi));
		final ListView list = (ListView) a.findViewById(R.id.zlist_view);
		// The adapter holds two rows that are not entries, so two are subtracted from its count.
		waitFor(() -> list.getAdapter().getCount() - 2 == 10);
		assertTrue(text(a), text(a).contains("￥1.1"));
		assertFalse(text(a), text(a).contains("阿花"));

		// Only the next request for the log gets the unparseable reply.
		answerOnce("Brokeragelog", "not json");
		pullUp(list);
		waitFor(() -> dialog().equals("连接服务器失败！"));
		idle(1000);
		pullUp(list);
		waitFor(() -> text(a).contains("阿花\n2024-05-07 16:45:00\n20\n0.6"));
		assertEquals(12, list.getAdapter().getCount() - 2);

		pullDown(list);
		waitFor(() -> list.getAdapter().getCount() - 2 == 10);
	}
}
