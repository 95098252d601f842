/*
 * Checks TobeActivity's paged list of revealed periods. rows() counts the adapter wrapped inside
 * the list's HeaderViewListAdapter, so headers and footers are left out. The first test waits for
 * the seeded period 1 to appear and taps it. The second adds eleven revealed periods and makes the
 * list load more with a scroll start and stop.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import com.milarix.meituan.R;
import com.milarix.meituan.UnveiledActivity;
import com.socks.zlistview.widget.ZListView;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.Goods;

/** All latest reveals (the home grid's "more"), paged; a tap opens the revealed period. */
@Config(qualifiers = "h2000dp")
public class TobeActivityTest extends ShopTest {

	private static int rows(ZListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	@Test
	public void listsTheRevealsAndATapOpensTheRevealedPeriod() {
		TobeActivity a = Robolectric.buildActivity(TobeActivity.class).setup().get();
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("(第1期) 手机充值卡10元"));
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("获得者：测试用户 揭晓时间：2024-05-01 12:01:07"));
		ZListView list = (ZListView) a.findViewById(R.id.ui_list);
		// Clicks position 1, expected to pass period 1 of goods 1 to UnveiledActivity in the
		// "goods" extra.
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(UnveiledActivity.class.getName(), i.getComponent().getClassName());
		Goods g = (Goods) i.getSerializableExtra("goods");
		assertEquals("1", g.getYunTaoId());
		assertEquals("1", g.getGoodsId());
	}

	@Test
	public void loadsTheNextPage() {
		// Eleven periods revealed later than period 1 fill the first page of 10; the next page
		// holds the last of them and period 1, 12 rows in all.
		for (long i = 1; i <= 11; i++)
			server.store.insert("periods", "YunTaoId", 100 + i, "GoodsId", 3L, "Name", "不锈钢保温杯", "Number", i + 1, "price", 5L,
					"QuantityTotal", 5L, "Quantity", 5L, "State", "2", "AnnouncedTime", "2024-06-" + (10 + i) + " 12:00:00",
					"MemberId", 2L, "Winning", "" + (10000000 + i));
		TobeActivity a = Robolectric.buildActivity(TobeActivity.class).setup().get();
		ZListView list = (ZListView) a.findViewById(R.id.ui_list);
		waitFor(() -> rows(list) == 10);
		// A touch scroll followed by idle is the scroll end that makes the list ask for the next
		// page.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> rows(list) == 12);
		// Period 1, the oldest reveal, appears only once the second page is in.
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("(第1期) 手机充值卡10元"));
	}
}
