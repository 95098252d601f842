/*
 * Opens the goods detail screen with a period id and a goods id and checks what it loads from the
 * stub server. This covers the period title, participation records paged in on scroll, the
 * banner's auto-scroll stopping once the screen is destroyed, and the two cart buttons. open waits
 * for the records and the period together because they arrive by separate requests in either
 * order.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.TextView;
import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** The goods detail of a period on sale, opened from a goods list. */
@Config(qualifiers = "h2000dp")
public class SPDetailsActivityTest extends ShopTest {

	private SPDetailsActivity open(int yunTaoId, int goodsId) {
		Intent in = new Intent().putExtra("i_YunTaoId", yunTaoId).putExtra("i_GoodsId", goodsId).putExtra("pic", "http://app.shop.example/Upload/g.jpg");
		SPDetailsActivity a = Robolectric.buildActivity(SPDetailsActivity.class, in).setup().get();
		waitFor(() -> text(a).contains("参与了") && text(a).contains("期)")); // the records and the period (separate requests)
		return a;
	}

	private static String text(SPDetailsActivity a) {
		return Screens.text(a.getWindow().getDecorView());
	}

	@Test
	public void showsThePeriodAndItsRecordsPagedFromPageOneOnEachOpening() {
		// The ten entries fill the first page, so the record of 测试用户 shows only once a scroll
		// loads the next page.
		for (int i = 0; i < 10; i++)
			server.store.insert("entries", "Id", 100L + i, "YunTaoId", 2L, "MemberId", 2L, "quantity", 1L, "Dt",
					"2024-05-03 10:00:0" + i + ".000", "IP", "127.0.0.1", "IPCity", "北京", "WinCode", "" + (10000021 + i), "OrderId", 0L);
		SPDetailsActivity a = open(2, 2);
		assertTrue(text(a).contains("(第1期)蓝牙耳机"));
		assertFalse(text(a).contains("测试用户"));
		ZListView list = (ZListView) a.findViewById(R.id.lishi_list);
		// A touch scroll followed by idle is the cue the list takes to load its next page.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> text(a).contains("测试用户"));
		// Splitting on the city counts its occurrences, which must be exactly ten once the second
		// page has arrived.
		assertEquals(10, text(a).split("北京").length - 1);

		// A second screen for another period must start again from page one, so its record by 测试用户
		// is visible without scrolling.
		SPDetailsActivity next = open(5, 1);
		waitFor(() -> ((TextView) next.findViewById(R.id.textView20)).length() > 0);
		String s = text(next);
		assertTrue(s, s.contains("(第2期)手机充值卡10元") && s.contains("测试用户（127.0.0.1）") && s.contains("2024-05-02 09:00:00"));
	}

	@Test
	public void bannerScrollsOnAfterADragUntilTheScreenCloses() {
		ActivityController<SPDetailsActivity> c = Robolectric.buildActivity(SPDetailsActivity.class,
				new Intent().putExtra("i_YunTaoId", 2).putExtra("i_GoodsId", 2)).setup();
		ViewPager pager = (ViewPager) c.get().findViewById(R.id.view_pagershop);
		waitFor(() -> pager.getAdapter() != null); // goods 2 has two pictures
		Screens.dragThroughATick(pager, 2100);
		c.pause().stop().destroy();
		// After destroy, advancing the main looper by 4100 ms must leave the page where it was, so
		// no scheduled banner step may outlive the screen.
		int shown = pager.getCurrentItem();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
		assertEquals(shown, pager.getCurrentItem());
	}

	@Test
	public void joinNowPutsItInTheCartAndOpensTheCartTab() {
		login("1");
		SPDetailsActivity a = open(5, 1);
		a.findViewById(R.id.liji_duobao).performClick();
		waitFor(a::isFinishing);
		assertEquals("1", Store.text(server.store.where("carts", "YunTaoId", 5).get(0).get("Quantity")));
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		Intent tab = null;
		// The last tab-switch broadcast is kept, and its index must be 3 after the screen
		// finishes.
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
			if ("com.duobao.FRAMEMTRECEIVE".equals(i.getAction())) tab = i;
		assertEquals(3, tab.getIntExtra("FRAMEMTRECEIVE", 0));
	}

	@Test
	public void aRefusedCartAddSaysThePeriodEndedAndCloses() {
		login("1");
		// A cart row for period 5 with quantity 7 is seeded before adding, and the server's
		// refusal must appear as the period-ended dialog.
		server.store.insert("carts", "CartId", 9L, "MemberId", 1L, "YunTaoId", 5L, "Quantity", 7L);
		SPDetailsActivity a = open(5, 1);
		a.findViewById(R.id.add_gouwucar).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "本期已结束!".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("本期已结束!", shadowOf(d).getMessage().toString());
		// Confirming the dialog must close the detail screen.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(a::isFinishing);
	}
}
