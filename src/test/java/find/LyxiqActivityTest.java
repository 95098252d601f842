/*
 * Opens a draw's detail from a Datum that carries only an id, as the list does, and waits for the
 * name before acting. The tests read the screen text, start the pay screen, clamp the typed count
 * and page the entry records through ZListView's scroll callbacks. The last test drives the
 * lifecycle by hand through an ActivityController while holding the stub store's lock.
 */
package find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import lorbenia.Datum;
import shuju.duobao.Duobao;
import testsupport.Screens;
import testsupport.ShopTest;
import zero.ZorePayActivity;

/** A zero-yuan draw's detail (progress, previous winner, records) and joining it. */
@Config(qualifiers = "h2000dp")
public class LyxiqActivityTest extends ShopTest {

	/** The detail of a draw, opened as the zero-yuan list opens it, once the draw is shown. */
	public static LyxiqActivity open(int duobaoId) {
		Datum datum = new Datum();
		datum.setId(duobaoId);
		final LyxiqActivity a = Robolectric.buildActivity(LyxiqActivity.class, new Intent().putExtra("datum", datum)).setup().get();
		// name_tv stays empty until the draw's reply is shown, so every caller gets a screen that
		// is ready to be tapped.
		waitFor(() -> ((TextView) a.findViewById(R.id.name_tv)).getText().length() > 0);
		return a;
	}

	@Test
	public void showsDrawPreviousWinnerAndRecordsAndJoins() {
		login("1");
		final LyxiqActivity a = open(3);
		waitFor(() -> a.findViewById(R.id.sqjx_layout).getVisibility() == View.VISIBLE
				&& Screens.text(a.findViewById(R.id.lishi_list)).contains("测试用户"));
		String shown = Screens.text(a.getWindow().getDecorView());
		assertTrue(shown, shown.contains("(第2期)幸运话费卡5元\n"));
		assertTrue(shown, shown.contains("20.00\n")); // 1 of 5 entries
		assertTrue(shown, shown.contains("测试用户（")); // the winner of period 1 and the winning code
		assertTrue(shown, shown.contains(server.store.find("duobaos", "Id", 1).get("WinCode") + "\n"));

		((TextView) a.findViewById(R.id.goods_num)).setText("2");
		a.findViewById(R.id.button1).performClick();
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(ZorePayActivity.class.getName(), pay.getComponent().getClassName());
		// The typed count goes out as the string extra "sum", next to the draw as a Duobao.
		assertEquals("2", pay.getStringExtra("sum"));
		assertEquals(3, ((Duobao) pay.getSerializableExtra("duobao")).getId());
	}

	@Test
	public void joiningNeedsALoginAndStaysWithinWhatIsLeft() {
		LyxiqActivity a = open(3);
		((TextView) a.findViewById(R.id.goods_num)).setText("9");
		// The count is clamped to the entries still open: the draw has 5 and one is taken, so 9
		// becomes 4.
		assertEquals("4", ((TextView) a.findViewById(R.id.goods_num)).getText().toString());
		a.findViewById(R.id.button1).performClick();
		// With no member logged in, the join ends in the please_login toast.
		assertEquals(a.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "h6000dp")
	public void recordsArePagedAndAnotherDetailStartsAtPageOne() {
		for (int i = 0; i < 11; i++)
			server.store.insert("duobaoEntries", "Id", 10 + i, "DuobaoId", 3, "MemberId", 1, "quantity", 1,
					"Dt", "2024-05-02 09:00:00.000", "IP", "", "IPCity", "", "WinCode", "10000002", "OrderId", 0);
		final ZListView l = (ZListView) open(3).findViewById(R.id.lishi_list);
		// Ten rows make the first page; the eleven added records plus the one seeded record make
		// 12 after the second page.
		waitFor(() -> Screens.rows(l) == 10);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING); // a scroll to the end loads more
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> Screens.rows(l) == 12);
		final ZListView other = (ZListView) open(3).findViewById(R.id.lishi_list);
		// A second detail of the same draw shows 10 rows, not the 2 rows of page two, so the page
		// counter is not carried over from one screen to the next.
		waitFor(() -> Screens.rows(other) == 10);
	}

	@Test
	public void tapsWaitForTheDrawWhichLoadsOnReturnAndItsBannerStopsWithTheScreen() {
		login("1");
		server.store.find("duobaos", "Id", 3).put("pic", "http://app.shop.example/Upload/zero1.jpg,http://app.shop.example/Upload/zero2.jpg");
		Datum datum = new Datum();
		datum.setId(3);
		// The controller is built but not yet set up, so that setup can run inside the
		// synchronized block.
		ActivityController<LyxiqActivity> c = Robolectric.buildActivity(LyxiqActivity.class, new Intent().putExtra("datum", datum));
		final LyxiqActivity a = c.get();
		synchronized (server.store) { // no reply before the screen is left
			c.setup();
			((TextView) a.findViewById(R.id.goods_num)).setText("3");
			for (int id : new int[] { R.id.zengjia, R.id.linearLayout2, R.id.wangqijixiao, R.id.button1 })
				a.findViewById(id).performClick();
			assertNull(shadowOf(a).getNextStartedActivity());
			c.pause().stop();
		}
		// The draw is expected to load only after restart and resume, since the taps above started
		// nothing while it was missing.
		c.restart().resume();
		waitFor(() -> ((TextView) a.findViewById(R.id.name_tv)).getText().length() > 0);
		final ViewPager pager = (ViewPager) a.findViewById(R.id.view_pagershop);
		waitFor(() -> pager.getCurrentItem() > 0); // the banner scrolls on its own
		c.pause().stop().destroy();
		int shown = pager.getCurrentItem();
		// Two pictures in pic give the banner two pages to move between; after destroy, five more
		// seconds of main-looper time must leave the page where it was.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(shown, pager.getCurrentItem());
	}
}
