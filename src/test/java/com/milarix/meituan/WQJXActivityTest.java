/*
 * Opens WQJXActivity with the URL its period page passes and checks the list of a goods' revealed
 * periods. The first test reads goods 1's revealed period and its winner; the second pages through
 * eleven revealed periods of goods 3 with one failed page in between; the third pulls to refresh
 * twice against replies that are not JSON. Each waits on the bars in the list's header and footer
 * to go away before acting again.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import com.socks.zlistview.widget.ZListView;
import stubserver.Req;
import testsupport.Screens;
import testsupport.ShopTest;

/** The past reveals of a goods, opened from its period page with the URL that page passes. */
@Config(qualifiers = "h3000dp")
public class WQJXActivityTest extends ShopTest {

	/**
	 * open() appends the goods id, a page size of 10 and an empty i_pageIndex parameter.
	 */
	private static final String URL = "https://app.prize-shop.example/Api/GoodsYunTaoOtherPage.ashx?i_orderBy=Id&i_orderType=desc&i_GoodsId=";

	private static WQJXActivity open(String goodsId) {
		return Robolectric.buildActivity(WQJXActivity.class, new Intent().putExtra("URL", URL + goodsId + "&i_pageSize=10&i_pageIndex="))
				.setup().get();
	}

	@Test
	public void showsTheGoodsRevealedPeriodsWithTheirWinners() {
		WQJXActivity a = open("1");
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("测试用户"));
		String s = Screens.text(a.getWindow().getDecorView());
		assertTrue(s, s.contains("10000006") && s.contains("参与10人次") && s.contains("2024-05-01 12:01:07"));
	}

	@Test
	public void loadsTheNextPageAgainAfterAFailure() {
		// Eleven revealed periods of goods 3, numbered 2 to 12 with Winning 10000001 to 10000011;
		// the first page of 10 starts at the highest Id, so 10000011 shows and 10000001 is left
		// for page two.
		for (long i = 1; i <= 11; i++)
			server.store.insert("periods", "YunTaoId", 100 + i, "GoodsId", 3L, "Name", "不锈钢保温杯", "Number", i + 1, "price", 5L,
					"QuantityTotal", 5L, "Quantity", 5L, "State", "2", "AnnouncedTime", "2024-04-0" + (i % 9 + 1) + " 12:00:00",
					"MemberId", 2L, "Winning", "" + (10000000 + i));
		WQJXActivity a = open("3");
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("10000011"));
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("第\n12\n期"));
		ZListView list = (ZListView) a.findViewById(R.id.wqjx_list);
		assertEquals(10, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		// Only the next request fails: the first scroll gets the failure and hides the bar, the
		// second loads page two with the eleventh period.
		answerOnce("GoodsYunTaoOtherPage", Req.fail("系统繁忙")); // a failed page is asked for again
		// The list's last child is its footer.
		View bar = ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0); // the load-more bar
		for (int i = 0; i < 2; i++) {
			list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
			list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			waitFor(() -> bar.getVisibility() == View.GONE);
		}
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("10000001\n"));
		assertEquals(11, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
	}

	@Test
	public void aRefreshWithABadReplyCanBeTriedAgain() {
		WQJXActivity a = open("1");
		ZListView list = (ZListView) a.findViewById(R.id.wqjx_list);
		waitFor(() -> Screens.rows(list) > 0);
		AtomicInteger asked = new AtomicInteger();
		// Every later request is counted and answered with text that does not parse.
		server.on("GoodsYunTaoOtherPage", r -> {
			asked.incrementAndGet();
			return "not json";
		});
		// The list's first child is its pull-to-refresh header.
		View bar = ((ViewGroup) list.getChildAt(0)).getChildAt(0); // the refresh bar
		for (int i = 1; i <= 2; i++) {
			long t = SystemClock.uptimeMillis(); // pull down
			// Dragging from y 100 to y 400 within 100 ms is a pull down that starts a refresh.
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
			// A final copy of i for the lambda.
			int n = i;
			// Each pull must send exactly one more request and the bar must hide after the bad
			// reply, otherwise the second pull could not start a new refresh.
			waitFor(() -> asked.get() == n && bar.getVisibility() == View.GONE); // it goes 1 s after the reply
		}
	}
}
