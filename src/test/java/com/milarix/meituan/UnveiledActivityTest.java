/*
 * Opens UnveiledActivity with the Goods a latest-reveals tile carries and checks its countdown,
 * winner display, records and links against the stub store. open() fills every Goods field the
 * screen reads, including the countdown it starts from. Tests cover period 3 sold out with its
 * reveal a few seconds ahead, two screens counting at once with one destroyed, join-now pressed
 * with the server stopped, and the already revealed period 1 with its cart refusal and links.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import mine.SPDetailsActivity;
import shop.JiSuanActivity;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.Goods;
import toolutils.ShangQiUser;

/** A revealed period, opened from a latest-reveals tile: the countdown, then the winner, pictures and records. */
@Config(qualifiers = "h2000dp")
public class UnveiledActivityTest extends ShopTest {

	/** Opens the screen with the Goods a latest-reveals tile carries. */
	private UnveiledActivity open(String yunTaoId, String goodsId, String name, int countDown) {
		Goods g = new Goods();
		g.setYunTaoId(yunTaoId);
		g.setGoodsId(goodsId);
		g.setGoodName(name);
		g.setYunTaonum("1");
		g.setPrice("5");
		g.setCountDown(countDown);
		g.setPhoto("http://app.shop.example/Upload/goods.jpg");
		return Robolectric.buildActivity(UnveiledActivity.class, new Intent().putExtra("goods", g)).setup().get();
	}

	@Test
	public void countsDownThenShowsTheWinnerAndTheRecordsOnce() {
		// the last 3 entries of period 3 sell it out; it is revealed 5 s from now
		server.store.insert("entries", "Id", 6L, "YunTaoId", 3L, "MemberId", 2L, "quantity", 3L, "Dt", "2024-05-02 11:00:00.123",
				"IP", "127.0.0.2", "IPCity", "北京", "WinCode", "10000003,10000004,10000005", "OrderId", 0L);
		Map<String, Object> p = server.store.find("periods", "YunTaoId", 3);
		p.put("Quantity", 5L);
		// The reveal time is written in the store's "yyyy-MM-dd HH:mm:ss" form 5 s ahead, so the
		// screen first counts down and then asks for the winner.
		p.put("AnnouncedTime", LocalDateTime.now().plusSeconds(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		UnveiledActivity a = open("3", "3", "不锈钢保温杯", 300);
		TextView winner = (TextView) a.findViewById(R.id.textView20);
		waitFor(() -> a.findViewById(R.id.jishi_layout).getVisibility() == View.VISIBLE && winner.getText().toString().equals("正在揭晓..."));

		Map<String, Object> w = server.store.find("members", "MemberId", p.get("MemberId"));
		waitFor(() -> winner.getText().toString().startsWith(w.get("Nickname").toString()));
		assertEquals(View.GONE, a.findViewById(R.id.jishi_layout).getVisibility());
		// xingyun shows the period's Winning code as stored.
		assertEquals(Store.text(p.get("Winning")), ((TextView) a.findViewById(R.id.xingyun)).getText().toString());
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("北京"));
		String s = Screens.text(a.getWindow().getDecorView());
		// Exactly two records: the inserted one and the one already in the store, not repeated
		// after the reveal reloads the screen.
		assertEquals(s, 2, s.split("参与了").length - 1);
		a.findViewById(R.id.jisuan_tv).performClick(); // the calculation opens once the winner shows
		assertEquals(JiSuanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aScreenTheSystemDestroysStopsItsCountdownAndAnotherKeepsCounting() {
		Map<String, Object> p = server.store.find("periods", "YunTaoId", 3);
		p.put("Quantity", 5L);
		p.put("AnnouncedTime", LocalDateTime.now().plusSeconds(60).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		// A 6000 countdown and a reveal 60 s ahead keep both screens counting for the whole test.
		UnveiledActivity a = open("3", "3", "不锈钢保温杯", 6000);
		// A second screen built from the same intent, so both count the same period independently.
		ActivityController<UnveiledActivity> b = Robolectric.buildActivity(UnveiledActivity.class, a.getIntent()).setup();
		waitFor(() -> "正在揭晓...".equals(((TextView) a.findViewById(R.id.textView20)).getText().toString())
				&& "正在揭晓...".equals(((TextView) b.get().findViewById(R.id.textView20)).getText().toString()));
		// Reads b's counting thread through its field named "thread" so its end can be observed
		// after destroy.
		Thread counting = ReflectionHelpers.getField(b.get(), "thread");
		b.pause().stop().destroy();
		waitFor(() -> !counting.isAlive());
		TextView time = (TextView) a.findViewById(R.id.jishi_time);
		String shown = time.getText().toString();
		// The first screen's time text keeps changing after the second is destroyed, so one
		// screen's teardown does not stop the other's countdown.
		waitFor(() -> !time.getText().toString().equals(shown));
	}

	@Test
	public void joinNowBeforeTheDetailsArriveStaysOnTheScreen() {
		// With the server stopped the details never arrive, so join-now has no period to open.
		server.stop();
		UnveiledActivity a = open("1", "1", "手机充值卡10元", 0);
		a.findViewById(R.id.liji_duobao).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void joinNowOpensTheGoodsNewPeriodAndTheEndedPeriodTakesNoCartAdd() {
		UnveiledActivity a = open("1", "1", "手机充值卡10元", 0);
		TextView winner = (TextView) a.findViewById(R.id.textView20);
		// Period 1 is already revealed, so its winner shows without a countdown.
		waitFor(() -> winner.getText().toString().equals("测试用户（127.0.0.1）"));
		a.findViewById(R.id.add_gouwucar).performClick();
		// An ended period refuses cart add with a toast.
		assertEquals("本期已结束！", ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.liji_duobao).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(SPDetailsActivity.class.getName(), i.getComponent().getClassName());
		// Join-now opens SPDetailsActivity on period 5, the goods' current period, not the
		// revealed period 1.
		assertEquals(5, i.getIntExtra("i_YunTaoId", 0));
		a.findViewById(R.id.jisuan_tv).performClick();
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(JiSuanActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("1", ((ShangQiUser) i.getSerializableExtra("shangQiUser")).getYunTaoId());
		assertTrue(a.findViewById(R.id.jishi_layout).getVisibility() != View.VISIBLE);
	}
}
