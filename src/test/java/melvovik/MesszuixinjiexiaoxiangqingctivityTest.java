/*
 * Opens the latest-reveal details screen for period 5 with network image downloads denied. It
 * checks the shown period figures and the two links, then checks that the banner pager stops
 * moving once the screen is destroyed.
 */
package melvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import testsupport.Screens;
import testsupport.ShopTest;

/** The latest-reveal details of a given period. */
@Config(qualifiers = "h2000dp")
public class MesszuixinjiexiaoxiangqingctivityTest extends ShopTest {

	@Test
	public void showsThePeriodAndLinksToPastRevealsAndPictureDetails() {
		// the screen's carousel has fixed outside picture addresses: no downloads from here
		UILUtils.init(RuntimeEnvironment.getApplication());
		ImageLoader.getInstance().denyNetworkDownloads(true);
		Messzuixinjiexiaoxiangqingctivity a = Robolectric.buildActivity(Messzuixinjiexiaoxiangqingctivity.class,
				new Intent().putExtra("YunTaoId", 5)).setup().get();
		// The name field fills only after the period's details arrive.
		waitFor(() -> ((TextView) a.findViewById(R.id.t11)).length() > 0);
		String s = Screens.text(a.getWindow().getDecorView());
		// Period 5 needs 10 shares and has 7 left, with 3 bought this period.
		assertTrue(s, s.contains("手机充值卡10元\n") && s.contains("价值：￥\n10.0\n") && s.contains("总需人次：\n10\n剩余人次：\n7\n")
				&& s.contains("本期参与：\n3\n"));
		// wangqijixiao opens past reveals; linearLayout2 opens the picture details in
		// TuwenActivity.
		a.findViewById(R.id.wangqijixiao).performClick();
		assertEquals(MessqinwangjiexiaoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.linearLayout2).performClick();
		assertEquals(TuwenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerScrollsOnAfterADragUntilTheScreenCloses() {
		UILUtils.init(RuntimeEnvironment.getApplication());
		ImageLoader.getInstance().denyNetworkDownloads(true);
		ActivityController<Messzuixinjiexiaoxiangqingctivity> c = Robolectric.buildActivity(Messzuixinjiexiaoxiangqingctivity.class,
				new Intent().putExtra("YunTaoId", 5)).setup();
		ViewPager pager = (ViewPager) c.get().findViewById(R.id.view_pagershop);
		Screens.dragThroughATick(pager, 4100); // the first tick comes after 4 s
		// Destroying the screen must stop its banner timer.
		c.pause().stop().destroy();
		// The page is read after destroy, so a tick that ran during the drag does not count;
		// through another tick's time it must stay put.
		int shown = pager.getCurrentItem();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
		assertEquals(shown, pager.getCurrentItem());
	}
}
