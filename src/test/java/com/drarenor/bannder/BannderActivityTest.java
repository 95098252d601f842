/*
 * Opens BannderActivity as a home banner does and checks what it shows and does against the stub
 * server's store. open() waits until name_tv has text, meaning the period's details arrived;
 * build() returns an unstarted controller for tests that stop the server first or drive the
 * lifecycle themselves. The tests cover the period's progress and previous winner, paging of the
 * participation records, cart add and join-now with the store rows and broadcasts they leave, the
 * links to other screens, links pressed before details arrive, and the picture pager after the
 * screen is destroyed.
 */
package com.drarenor.bannder;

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
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.milarix.meituan.R;
import com.milarix.meituan.WQJXActivity;
import com.milarix.meituan.WebViewActivity;
import com.socks.zlistview.widget.ZListView;
import find.SdfxMinefActivity;
import fragment.JiJiangItemFragment;
import galrevia.GalreviaActivity;
import shop.JiSuanActivity;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.Banner;
import toolutils.ShangQiUser;

/** A period in progress, opened from a home banner. */
@Config(qualifiers = "h2000dp")
public class BannderActivityTest extends ShopTest {

	/** Opens the screen as a home banner does: Name = its picture, Valeu = the period's YunTaoId. */
	private BannderActivity open(String yunTaoId) {
		BannderActivity a = build(yunTaoId).setup().get();
		waitFor(() -> ((TextView) a.findViewById(R.id.name_tv)).length() > 0);
		return a;
	}

	private static ActivityController<BannderActivity> build(String yunTaoId) {
		Banner b = new Banner();
		b.setName("http://app.shop.example/Upload/banner.jpg");
		b.setValeu(yunTaoId);
		return Robolectric.buildActivity(BannderActivity.class, new Intent().putExtra("banner", b));
	}

	private static String text(BannderActivity a) {
		return Screens.text(a.getWindow().getDecorView());
	}

	@Test
	public void showsPeriodProgressPreviousWinnerAndRecords() {
		BannderActivity a = open("5");
		// "参与了" appears in record rows, so this waits for the records list as well as the details.
		waitFor(() -> text(a).contains("参与了"));
		String s = text(a);
		// Period 5 is shown as its goods' second period with 30% sold, matching the progress bar
		// read below.
		assertTrue(s, s.contains("(第2期)手机充值卡10元") && s.contains("30.00%"));
		assertTrue(s, s.contains("测试用户（127.0.0.1）")
				&& s.contains(Store.text(server.store.find("periods", "YunTaoId", 1).get("Winning"))));
		assertTrue(s, s.contains("2024-05-02 09:00:00"));
		assertEquals(30, ((ProgressBar) a.findViewById(R.id.progressBar4)).getProgress());
		assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof JiJiangItemFragment);
	}

	@Test
	public void recordsLoadTheNextPage() {
		// Ten newer entries for period 2, Ids 100 to 109, all from 北京; the first page holds only
		// these, so the store's older 测试用户 entry is absent until the next page loads.
		for (int i = 0; i < 10; i++)
			server.store.insert("entries", "Id", 100L + i, "YunTaoId", 2L, "MemberId", 2L, "quantity", 1L, "Dt",
					"2024-05-03 10:00:0" + i + ".000", "IP", "127.0.0.1", "IPCity", "北京", "WinCode", "" + (10000021 + i), "OrderId", 0L);
		BannderActivity a = open("2");
		waitFor(() -> text(a).contains("北京"));
		assertFalse(text(a).contains("测试用户"));
		ZListView list = (ZListView) a.findViewById(R.id.lishi_list);
		// A touch scroll followed by idle is how the list asks for its next page.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> text(a).contains("测试用户"));
		// Counting the 北京 splits checks that the ten first-page rows are still there exactly once
		// after the second page is appended.
		assertEquals(10, text(a).split("北京").length - 1);
	}

	@Test
	public void addToCartAndJoinNowChangeTheCart() {
		// Member 2 is logged in, so the cart rows checked below are member 2's.
		login("2");
		BannderActivity a = open("5");
		a.findViewById(R.id.add_gouwucar).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& a.getString(R.string.add_gouwuche).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("1", Store.text(server.store.where("carts", "MemberId", 2).get(0).get("Quantity")));
		assertTrue(broadcast("com.duobao.ADD_GOUWUCAR") != null);

		// Join-now adds one more to the same cart row, finishes the screen and broadcasts
		// FRAMEMTRECEIVE with 3, the value MainActivityTest shows switching the main screen to
		// MoreFragment.
		a.findViewById(R.id.liji_duobao).performClick();
		waitFor(a::isFinishing);
		assertEquals("2", Store.text(server.store.where("carts", "MemberId", 2).get(0).get("Quantity")));
		assertEquals(3, broadcast("com.duobao.FRAMEMTRECEIVE").getIntExtra("FRAMEMTRECEIVE", 0));
	}

	@Test
	public void refusedCartAddShowsTheMessageAndNoLoginGoesToLogin() {
		BannderActivity a = open("5");
		a.findViewById(R.id.add_gouwucar).performClick();
		// With no login, cart add starts GalreviaActivity instead of calling the server.
		assertEquals(GalreviaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		login("1");
		// Member 1 already holds 7 of period 5 in the cart, so the server refuses the add and its
		// message is shown in a dialog.
		server.store.insert("carts", "CartId", 9L, "MemberId", 1L, "YunTaoId", 5L, "Quantity", 7L);
		BannderActivity b = open("5");
		b.findViewById(R.id.add_gouwucar).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "已达到本期剩余人次".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("已达到本期剩余人次", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void linksOpenPastRevealsCalculationDetailsAndSharePosts() {
		BannderActivity a = open("5");
		a.findViewById(R.id.wangqijixiao).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(WQJXActivity.class.getName(), i.getComponent().getClassName());
		// The past-reveals URL carries goods id 1, the goods of period 5.
		assertTrue(i.getStringExtra("URL").contains("GoodsYunTaoOtherPage.ashx?i_orderBy=Id&i_orderType=desc&i_GoodsId=1&"));
		a.findViewById(R.id.jisuan_tv).performClick();
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(JiSuanActivity.class.getName(), i.getComponent().getClassName());
		// The calculation opens for period 1, the previous period whose winner is shown.
		assertEquals("1", ((ShangQiUser) i.getSerializableExtra("shangQiUser")).getYunTaoId());
		a.findViewById(R.id.linearLayout2).performClick();
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("http://app.shop.example/GoodsDetail.aspx?id=1", i.getStringExtra("URL"));
		a.findViewById(R.id.sdfx).performClick();
		assertEquals(SdfxMinefActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		BannderActivity first = open("4");
		first.findViewById(R.id.jisuan_tv).performClick();
		// For period 4 the calculation link shows a toast and starts nothing.
		assertEquals("本商品还未开奖哦", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(first).getNextStartedActivity());
	}

	@Test
	public void beforeThePeriodArrivesItsLinksDoNothing() {
		// With the server stopped the details never arrive, and the links must start no screen
		// without them.
		server.stop();
		BannderActivity a = build("5").setup().get();
		a.findViewById(R.id.linearLayout2).performClick();
		a.findViewById(R.id.wangqijixiao).performClick();
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void picturesStopScrollingOnceTheScreenIsGone() {
		ActivityController<BannderActivity> c = build("4").setup();
		ViewPager pager = (ViewPager) c.get().findViewById(R.id.view_pagershop);
		// The pager advances on its own, so waiting for an item past 0 shows its timer is running.
		waitFor(() -> pager.getCurrentItem() > 0); // three pictures scroll by themselves
		c.pause().stop().destroy();
		int shown = pager.getCurrentItem();
		// Five seconds of main-looper time pass after destroy; an unchanged item means no further
		// scroll ran.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(shown, pager.getCurrentItem());
	}

	/**
	 * Returns the last broadcast sent with this action, or null if none was.
	 */
	private static Intent broadcast(String action) {
		Intent found = null;
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
			if (action.equals(i.getAction())) found = i;
		return found;
	}
}
