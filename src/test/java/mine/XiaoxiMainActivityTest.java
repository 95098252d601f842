/*
 * Checks the message screen for member 1. The first tab shows ten messages at first and the rest
 * after a fling ends idle. The second tab lists notices to all members, and tapping one opens its
 * help page in WebViewActivity with its title and id.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.RadioButton;
import testsupport.Screens;
import testsupport.ShopTest;

/** The member's messages in two tabs, paged; a message opens its page. */
@Config(qualifiers = "h2000dp")
public class XiaoxiMainActivityTest extends ShopTest {

	@Test
	public void messagesArePagedAndOneOpensItsPage() {
		// Eleven new messages plus the seeded win notice make twelve, more than the first ten
		// shown.
		for (int i = 0; i < 11; i++)
			server.store.insert("news", "Id", 10L + i, "MemberId", 1L, "NType", 0L, "Title", "通知" + i, "Cont", "内容" + i, "Dt", "2024-06-01T08:00:00");
		final XiaoxiMainActivity a = Robolectric.buildActivity(XiaoxiMainActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
		final ZListView l = (ZListView) a.findViewById(R.id.news_list);
		waitFor(() -> rows(l) == 10);
		// A fling followed by idle must load the rest, bringing the count to twelve.
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> rows(l) == 12);
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("恭喜您获得手机充值卡10元"));

		((RadioButton) a.findViewById(R.id.radiorigth)).setChecked(true);
		// Checking the right tab replaces the list with the two notices to all members.
		waitFor(() -> rows(l) == 2);
		l.performItemClick(l.getChildAt(1), 1, 0); // the newest notice to all: 新手指南
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("新手指南", next.getStringExtra("title"));
		assertTrue(next.getStringExtra("URL").endsWith("NewsHelpDetail.aspx?id=2"));
	}
}
