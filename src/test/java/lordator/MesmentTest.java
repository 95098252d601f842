/*
 * Tests the home tab (Mesment) inside MainActivity against the stub server. open starts the
 * launcher and waits for goods rows in the ZListView, and the helpers read rows by position and
 * find member 1's cart line for a period. The tests cover banner and latest-reveal clicks and a
 * sold-out period counting down, which is read through Mesment's static goodslist. They also cover
 * adding to the cart with and without login, the sort tabs with paging, and the header shortcuts.
 * Because goodslist and isTime are static, one test clears isTime before starting.
 */
package lordator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.drarenor.bannder.BannderActivity;
import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.milarix.meituan.UnveiledActivity;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import find.LingyuanduobaoMfrActivity;
import galrevia.GalreviaActivity;
import gouwuche.MoreFragment;
import mine.XiaoxiMainActivity;
import shop.TobeActivity;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.Banner;
import toolutils.Goods;

/** The home tab's banners, latest reveals with their countdown, the sorted and paged goods, cart and entries. */
@Config(qualifiers = "h2000dp")
public class MesmentTest extends ShopTest {

	/**
	 * The launcher of the current test, set by open or by tests that build it through a
	 * controller; list and the row helpers read from it.
	 */
	private MainActivity main;

	private MainActivity open() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Returns only once goods rows are laid out, so row and name have a view to read.
		waitFor(() -> rows() > 0);
		return main;
	}

	private ZListView list() {
		return (ZListView) main.findViewById(R.id.listView1);
	}

	private int rows() {
		return Screens.rows(list());
	}

	/** The goods row at the index (first row 0). */
	private View row(int index) {
		return Screens.row(list(), index);
	}

	private String name(int index) {
		return ((TextView) row(index).findViewById(R.id.t11)).getText().toString();
	}

	/**
	 * Compares the period id as text, because lines inserted here hold it as a long while callers
	 * pass a string; null when member 1 has no line for that period.
	 */
	private Map<String, Object> cartLine(String yunTaoId) {
		for (Map<String, Object> c : server.store.where("carts", "MemberId", 1))
			if (Store.text(c.get("YunTaoId")).equals(yunTaoId)) return c;
		return null;
	}

	@Test
	public void bannersScrollOnAfterADragAndTheyAndTheLatestRevealOpenTheirPeriods() {
		open();
		final ViewPager pager = (ViewPager) main.findViewById(R.id.view_pagershop);
		waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.banner_img) != null);
		// The stub server serves two banners.
		assertEquals(2, pager.getAdapter().getCount());
		// Dragging across the 2100 ms point checks that the banner keeps moving after a drag; the
		// page then shown opens BannderActivity with a Banner whose value is 4.
		Screens.dragThroughATick(pager, 2100);
		pager.findViewById(R.id.banner_img).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(BannderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("4", ((Banner) next.getSerializableExtra("banner")).getValeu());

		final GridView grid = (GridView) main.findViewById(R.id.zuixin_grid);
		waitFor(() -> grid.getChildCount() > 0);
		// The first latest-reveal cell opens UnveiledActivity with period 1's goods.
		grid.getChildAt(0).performClick();
		next = shadowOf(main).getNextStartedActivity();
		assertEquals(UnveiledActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", ((Goods) next.getSerializableExtra("goods")).getYunTaoId());
	}

	@Test
	public void soldOutPeriodCountsDownThenShowsAsRevealed() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		main = c.get();
		waitFor(() -> rows() > 0);
		Map<String, Object> p = server.store.find("periods", "YunTaoId", 3);
		p.put("Quantity", 5L); // sold out: drawn on the next request, revealed in 5 s
		p.put("AnnouncedTime", stubTime(System.currentTimeMillis() + 5000));
		// Pausing and resuming makes the tab request again, which is when the stub draws the
		// sold-out period.
		c.pause().resume();
		final GridView grid = (GridView) main.findViewById(R.id.zuixin_grid);
		// Two reveal cells, with period 3 first and still counting down.
		waitFor(() -> grid.getChildCount() == 2 && Mesment.goodslist.get(0).getCountDown() > 0);
		final Goods counting = Mesment.goodslist.get(0);
		assertEquals("3", counting.getYunTaoId());
		final TextView time = (TextView) grid.getChildAt(0).findViewById(R.id.jixiao_time);
		// Matched while the countdown is still running, before it ends at 00:00:00.
		waitFor(() -> time.getText().toString().matches("00:0[1-4]:\\d\\d"));

		// When the countdown ends the list is reloaded: a new Goods object for period 3, with a
		// zero countdown, replaces the one that was counting.
		waitFor(() -> Mesment.goodslist.size() == 2 && Mesment.goodslist.get(0) != counting);
		assertEquals("3", Mesment.goodslist.get(0).getYunTaoId());
		assertEquals(0, Mesment.goodslist.get(0).getCountDown());
		waitFor(() -> "00:00:00".equals(time.getText().toString()));
		// Once revealed, the cell still opens period 3.
		grid.getChildAt(0).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals("3", ((Goods) next.getSerializableExtra("goods")).getYunTaoId());
	}

	@Test
	public void aCountdownEndingWithTheServerGoneLeavesTheOtherRevealShown() throws Exception {
		Mesment.isTime = false; // the home tabs of earlier tests stop counting
		// The pause gives any running countdown time to see the cleared flag.
		Thread.sleep(300);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		main = c.get();
		waitFor(() -> rows() > 0);
		Map<String, Object> p = server.store.find("periods", "YunTaoId", 3);
		p.put("Quantity", 5L);
		p.put("AnnouncedTime", stubTime(System.currentTimeMillis() + 2000));
		c.pause().resume();
		final GridView grid = (GridView) main.findViewById(R.id.zuixin_grid);
		waitFor(() -> grid.getCount() == 2 && Mesment.goodslist.get(0).getCountDown() > 0);
		server.stop(); // the reload after the countdown fails
		// With the reload failing, the counting period 3 drops out and only period 1's reveal
		// stays in the grid.
		waitFor(() -> grid.getCount() == 1);
		assertEquals("1", ((Goods) grid.getItemAtPosition(0)).getYunTaoId());
	}

	@Test
	public void addToCartAndJoinNowFillTheCartAndJoinNowShowsTheCartTab() {
		login("1");
		open();
		assertEquals("(第1期)蓝牙耳机", name(0)); // hottest first: the most entries sold
		// imageButton1 adds to the cart; success shows as the ADD_GOUWUCAR broadcast and then a
		// line of quantity 1 for period 2.
		row(0).findViewById(R.id.imageButton1).performClick();
		waitFor(() -> {
			for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
				if ("com.duobao.ADD_GOUWUCAR".equals(i.getAction())) return true;
			return false;
		});
		assertEquals(1, (int) Store.num(cartLine("2").get("Quantity")));

		// button1 joins now: it adds one more share and switches to the cart tab.
		row(0).findViewById(R.id.button1).performClick();
		waitFor(() -> Store.num(cartLine("2").get("Quantity")) == 2);
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MoreFragment);
	}

	@Test
	public void cartRefusalIsShownAndWithoutLoginTheCartAsksToLogIn() {
		open();
		// Without a login the cart button opens GalreviaActivity instead of adding.
		row(0).findViewById(R.id.imageButton1).performClick();
		assertEquals(GalreviaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		login("1");
		// Calling onResume by hand lets the tab pick up the login made after it opened.
		main.getSupportFragmentManager().findFragmentById(R.id.main_frame).onResume();
		server.store.find("periods", "YunTaoId", 2).put("Quantity", 199L); // sold out meanwhile
		row(0).findViewById(R.id.button1).performClick();
		// The refusal arrives as a dialog, and the tab stays on Mesment instead of switching to
		// the cart.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("满员"));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("满员"));
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof Mesment);
	}

	@Test
	public void sortTabsOrderTheGoodsPullingUpLoadsTheNextPageAndARefusalThereReloadsPageOne() {
		// Ten more unsold periods fill the first page to 10 rows and leave a second page, 14 rows
		// in all.
		for (int i = 0; i < 10; i++)
			server.store.insert("periods", "YunTaoId", 10L + i, "GoodsId", 10L + i, "CategoryId", 3L, "Name", "商品" + i, "Number", 1L,
					"price", 20L + i, "QuantityTotal", 100L, "Quantity", 0L, "State", "0", "AnnouncedTime", "", "MemberId", 0L, "Winning", "");
		login("1");
		open();
		assertEquals(10, rows());
		assertTrue(name(0).endsWith("蓝牙耳机")); // hottest: the most entries sold
		// high_price puts the most costly goods first.
		main.findViewById(R.id.high_price).performClick();
		waitFor(() -> rows() == 10 && name(0).endsWith("智能手机"));
		main.findViewById(R.id.fastest).performClick();
		waitFor(() -> rows() == 10 && name(0).endsWith("不锈钢保温杯")); // 3 entries left: soonest drawn
		// Pulling up past the last row asks for page two.
		Screens.pullUp(list());
		waitFor(() -> rows() == 14);

		for (Map<String, Object> p : server.store.table("periods")) // the cart already holds all that is left of each
			server.store.insert("carts", "CartId", (long) server.store.nextId("carts", "CartId"), "MemberId", 1L,
					"YunTaoId", p.get("YunTaoId"), "Quantity", 1000L);
		// A row near the bottom: the header count is subtracted to turn a list position into a row
		// index; its add-to-cart is refused because the cart already holds all that is left.
		row(list().getLastVisiblePosition() - list().getHeaderViewsCount() - 1).findViewById(R.id.imageButton1).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// After that refusal the list reloads page one, back to 10 rows.
		waitFor(() -> rows() == 10);
	}

	@Test
	public void headerEntriesOpenTheirScreens() {
		open();
		main.findViewById(R.id.imageView2).performClick(); // messages need a login
		assertEquals(GalreviaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.imageView10).performClick(); // so does recharge
		assertEquals(GalreviaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		login("1");
		// Resumed again so the tab sees the member before the header taps.
		main.getSupportFragmentManager().findFragmentById(R.id.main_frame).onResume();
		// screens and ids are paired by index: each header view must open the screen at the same
		// position.
		Class<?>[] screens = { LingyuanduobaoMfrActivity.class, PhbAivity.class, XiaoxiMainActivity.class, CzActivity.class, TobeActivity.class };
		int[] ids = { R.id.imageView7, R.id.ceimager, R.id.imageView2, R.id.imageView10, R.id.more_zuixn };
		for (int i = 0; i < ids.length; i++) {
			main.findViewById(ids[i]).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Messages (index 2) and recharge (index 3) also receive the member as the user extra.
			if (i == 2 || i == 3) assertEquals("1", ((toolutils.User) next.getSerializableExtra("user")).getMemberId());
		}
	}

	/**
	 * Formats a time in the pattern these tests write into AnnouncedTime, in the default time
	 * zone.
	 */
	private static String stubTime(long millis) {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
	}
}
