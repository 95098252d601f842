/*
 * Drives the wins screen against the seeded server, reading its rows and the server's store side
 * by side. open() starts it for logged-in member 1 and waits for the first data row. The first
 * test confirms a shipped win and follows the row's tap to its detail screen. The second inserts a
 * zero-yuan win and confirms it on the second tab. The third pulls to refresh and scrolls before
 * the reply lands.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.pullDown;
import static testsupport.Screens.rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import testsupport.Screens;
import testsupport.ShopTest;
import stubserver.Store;

/** The wins list (normal and zero-yuan tabs): confirming receipt, a row opening its detail or address step. */
@Config(qualifiers = "h2000dp")
public class ZhongjictivityTest extends ShopTest {

	private Zhongjictivity open() {
		// The member goes in as the "user" extra; login also keeps it in LoginDB.
		final Zhongjictivity a = Robolectric.buildActivity(Zhongjictivity.class, new Intent().putExtra("user", login("1"))).setup().get();
		// The list fills only when the server's reply is handled on the main looper, so the row is
		// awaited rather than read at once.
		waitFor(() -> row(a) != null);
		return a;
	}

	private static View row(Zhongjictivity a) {
		ZListView l = (ZListView) a.findViewById(R.id.zhjlistw);
		// Null while only header and footer views are counted; otherwise the first child after the
		// headers, which is the first data row only while the list sits at its top.
		return l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount() == 0 ? null : l.getChildAt(l.getHeaderViewsCount());
	}

	@Test
	public void shippedWinIsConfirmedThenOffersSharingAndOpensItsDetail() {
		final Zhongjictivity a = open();
		final View row = row(a);
		String s = Screens.text(row);
		assertTrue(s, s.contains("手机充值卡10元") && s.contains("已发货"));
		row.findViewById(R.id.queren_over).performClick();
		// The sharing button turning visible marks the confirm reply as handled; only after that
		// is the stored Status read, expected to be 5.
		waitFor(() -> row.findViewById(R.id.go_sd).getVisibility() == View.VISIBLE);
		assertEquals(5, (int) Store.num(server.store.find("wins", "OId", 1).get("Status")));
		assertEquals(View.GONE, row.findViewById(R.id.queren_over).getVisibility());

		row.findViewById(R.id.item_relat).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WinDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("i_YunTaoId", 0));
		assertEquals("未晒单", next.getStringExtra("ShareStatus"));
	}

	@Test
	public void zeroYuanWinConfirmedKeepsSharingHidden() {
		// A zero-yuan win at Status 4 with empty address fields; it is listed only after the
		// second tab (radioButto) is checked.
		server.store.insert("wins", "OId", 2L, "Zero", 1L, "YunTaoId", 1L, "Status", 4L, "ShareStatus", "未晒单", "address", "", "receiver", "", "phone", "", "postno", "");
		final Zhongjictivity a = open();
		((RadioButton) a.findViewById(R.id.radioButto)).setChecked(true);
		waitFor(() -> row(a) != null && Screens.text(row(a)).contains("幸运话费卡5元"));
		final View row = row(a);
		row.findViewById(R.id.queren_over).performClick();
		waitFor(() -> Screens.text(row).contains("已完成"));
		assertEquals(5, (int) Store.num(server.store.find("wins", "OId", 2).get("Status")));
		// Unlike the normal tab, confirming here leaves the sharing button hidden.
		assertEquals(View.GONE, row.findViewById(R.id.go_sd).getVisibility());
	}

	@Test
	@Config(qualifiers = "h470dp")
	public void scrollingWhileARefreshLoadsListsTheWinsAgain() {
		// A second drawn period won by member 1 makes the list two rows long, so the refresh must
		// bring both back.
		server.store.insert("periods", "YunTaoId", 9, "GoodsId", 2, "Name", "蓝牙耳机", "Number", 9, "price", 1, "QuantityTotal", 1, "Quantity", 1,
				"State", "2", "AnnouncedTime", "2024-05-02 12:00:00", "MemberId", 1, "Winning", "10000001");
		final Zhongjictivity a = open();
		final ZListView l = (ZListView) a.findViewById(R.id.zhjlistw);
		waitFor(() -> rows(l) == 2);
		pullDown(l);
		l.scrollListBy(300); // before the reply
		waitFor(() -> rows(l) == 2 && Screens.text(l).contains("蓝牙耳机"));
	}
}
