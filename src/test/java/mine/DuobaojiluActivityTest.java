/*
 * Opens member 1's entries and checks the filters and paging against the stub store. The revealed
 * filter keeps one entry, and clicking it starts the codes screen, built here from the recorded
 * Intent; the zero-yuan tab shows its own revealed goods. With 21 more entries seeded there are
 * 25, shown ten a page; a page asked for after returning to the screen continues from the one
 * before, and pulling down lists ten again.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.pullDown;
import static testsupport.Screens.pullUp;
import static testsupport.Screens.rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.User;

/** The member's entries (normal and zero-yuan, all / in progress / revealed, paged); a row opens its codes. */
@Config(qualifiers = "h2000dp")
public class DuobaojiluActivityTest extends ShopTest {

	private static String text(Activity a) {
		return Screens.text(a.getWindow().getDecorView());
	}

	@Test
	public void entriesFilterAndRowOpensItsCodes() {
		User u = login("1");
		final DuobaojiluActivity a = Robolectric.buildActivity(DuobaojiluActivity.class, new Intent().putExtra("user", u)).setup().get();
		final ZListView l = (ZListView) a.findViewById(R.id.listVduon);
		// Four rows are the entries already in the stub's data for member 1.
		waitFor(() -> rows(l) == 4);
		String s = text(a);
		assertTrue(s, s.contains("蓝牙耳机") && s.contains("不锈钢保温杯") && s.contains("测试用户"));

		((RadioButton) a.findViewById(R.id.radioButto)).setChecked(true); // revealed only
		// setChecked fires the group's change listener, which reloads the list with the one
		// revealed entry.
		waitFor(() -> rows(l) == 1);
		s = text(a);
		assertTrue(s, s.contains("手机充值卡10元") && s.contains("测试用户") && !s.contains("蓝牙耳机"));

		// Child 0 is the list header, so position 1 is the revealed entry.
		l.performItemClick(l.getChildAt(1), 1, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(DuoBaoCodeActivity.class.getName(), next.getComponent().getClassName());
		final DuoBaoCodeActivity c = Robolectric.buildActivity(DuoBaoCodeActivity.class, next).setup().get();
		// The codes load asynchronously; the last code appearing means the list has been filled.
		waitFor(() -> text(c).contains("10000010"));
		s = text(c);
		assertTrue(s, s.contains("手机充值卡10元") && s.contains("10000001") && s.contains("2024-05-01 11:58:07"));

		((RadioButton) a.findViewById(R.id.radiorigth)).setChecked(true); // zero-yuan, revealed
		waitFor(() -> text(a).contains("幸运话费卡5元"));
		assertFalse(text(a).contains("蓝牙音箱"));
	}

	@Test
	public void afterReturningTheNextPageFollowsAndPullingDownListsPageOne() {
		for (int i = 10; i < 31; i++) { // with the 4 seeded: 25 entries
			// Each new draw gets a period and one entry of quantity 1 for member 1, ids 110 to
			// 130.
			server.store.insert("periods", "YunTaoId", i, "GoodsId", 2, "Name", "商品" + i, "Number", i, "price", 1, "QuantityTotal", 10, "Quantity", 1, "State", "0");
			server.store.insert("entries", "Id", 100 + i, "YunTaoId", i, "MemberId", 1, "quantity", 1);
		}
		ActivityController<DuobaojiluActivity> c = Robolectric.buildActivity(DuobaojiluActivity.class, new Intent().putExtra("user", login("1"))).setup();
		final ZListView l = (ZListView) c.get().findViewById(R.id.listVduon);
		waitFor(() -> rows(l) == 10);
		pullUp(l);
		waitFor(() -> rows(l) == 20);
		// The full trip back through the lifecycle must keep the paging position, so the next pull
		// asks for page three.
		c.pause().stop().restart().start().resume();
		pullUp(l);
		// Page three holds the last five of 25.
		waitFor(() -> rows(l) == 25);

		pullDown(l);
		// Pulling down replaces the list with page one.
		waitFor(() -> rows(l) == 10);
	}
}
