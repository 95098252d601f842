/*
 * Opens the share-post list with different extras and checks the rows in its ZListView: "type" 0
 * lists every post, 1 lists only the member's own, and an empty Intent lists every post with no
 * member. Praising goes through each row's dian_zan_layout, and a tap on a row opens SdPLActivity
 * with the post as "sdfx". Paging is driven by calling onScrollStateChanged with a fling and then
 * idle. The last test stops and restarts the stub server between two page loads.
 */
package find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import galrevia.GalreviaActivity;
import stubserver.ApiServer;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.SDFX;

/** The share posts list (all, or the member's own), paged, praising once, a tap opening the post. */
@Config(qualifiers = "h2000dp")
public class SdfxMinefActivityTest extends ShopTest {

	private SdfxMinefActivity open(Intent intent) {
		final SdfxMinefActivity a = Robolectric.buildActivity(SdfxMinefActivity.class, intent).setup().get();
		// Each test waits here for the first page, so rows(a) is never read before the reply has
		// come.
		waitFor(() -> rows(a) > 0);
		return a;
	}

	private static ZListView list(SdfxMinefActivity a) {
		return (ZListView) a.findViewById(R.id.cdfxlistVi);
	}

	private static int rows(SdfxMinefActivity a) {
		return Screens.rows(list(a));
	}

	/** The list row of the index-th post (the newest post first). */
	private static View row(SdfxMinefActivity a, int index) {
		return Screens.row(list(a), index);
	}

	/** Ten posts of member 1, newer than the seeded ones. */
	private static void morePosts(ApiServer s) {
		for (int i = 0; i < 10; i++)
			s.store.insert("shares", "Id", 10 + i, "MemberId", 1, "Cont", "晒单" + i, "pics", "", "AddDt", "2024-06-01T08:00:00");
	}

	@Test
	public void homeListShowsAllPostsPraisesOnceAndTapOpensThatPost() {
		final SdfxMinefActivity a = open(new Intent().putExtra("user", login("1")).putExtra("type", 0));
		String screen = Screens.text(a.getWindow().getDecorView());
		assertTrue(screen, screen.contains("两次就中，运气真好。") && screen.contains("耳机收到了，音质不错。") && screen.contains("小明"));
		assertEquals(3, rows(a));
		// Row 2, the oldest of the three posts, is post 1 and carries two pictures.
		assertEquals(2, ((GridView) row(a, 2).findViewById(R.id.pic_gri)).getAdapter().getCount());

		final View first = row(a, 0); // post 3, no praise yet
		first.findViewById(R.id.dian_zan_layout).performClick();
		waitFor(() -> "1".equals(((android.widget.TextView) first.findViewById(R.id.qry_connt)).getText().toString()));
		// The first praise adds one sharepraises row for post 3, and the count text becomes 1.
		assertEquals(1, server.store.where("sharepraises", "Sid", 3).size());
		first.findViewById(R.id.dian_zan_layout).performClick();
		waitFor(() -> "您已经点赞过,不能重复点赞！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, server.store.where("sharepraises", "Sid", 3).size());

		ZListView l = list(a);
		// Positions passed to performItemClick count the header views, so the third post sits at
		// the header count plus 2.
		int pos = l.getHeaderViewsCount() + 2; // post 1
		l.performItemClick(row(a, 2), pos, l.getItemIdAtPosition(pos));
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SdPLActivity.class.getName(), next.getComponent().getClassName());
		SDFX sdfx = (SDFX) next.getSerializableExtra("sdfx");
		assertEquals(1, sdfx.getId());
		assertEquals("第一次参与就中了，手机很好用！", sdfx.getCont());
	}

	@Test
	@Config(qualifiers = "h6000dp")
	public void myPostsAreTheMembersOwnAndPaged() {
		morePosts(server);
		final SdfxMinefActivity a = open(new Intent().putExtra("user", login("1")).putExtra("type", 1));
		// Member 1 has two seeded posts, so ten added plus two make 10 rows on the first page and
		// 12 after the second.
		assertEquals(10, rows(a));
		ZListView l = list(a); // a scroll that ends at the list's end loads the next page
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> rows(a) == 12);
		assertFalse(Screens.text(a.getWindow().getDecorView()).contains("耳机收到了，音质不错。")); // member 2's post
	}

	@Test
	public void goodsScreensOpenAllPostsAndPraiseWithoutMemberAsksLogin() {
		final SdfxMinefActivity a = open(new Intent()); // as SPDetailsActivity / BannderActivity start it
		assertEquals(3, rows(a));
		row(a, 0).findViewById(R.id.dian_zan_layout).performClick();
		assertEquals(GalreviaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// With no member, the tap goes to the login screen and no praise is stored.
		assertEquals(0, server.store.where("sharepraises", "Sid", 3).size());
	}

	@Test
	@Config(qualifiers = "h6000dp")
	public void aFailedLoadMoreIsToldAndTheNextAsksForThatPageAgain() throws Exception {
		morePosts(server);
		final SdfxMinefActivity a = open(new Intent());
		assertEquals(10, rows(a));
		// Stopping the server makes the next page request fail with the connection toast.
		server.stop();
		ZListView l = list(a);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> "连接服务器失败！".equals(ShadowToast.getTextOfLatestToast()));
		// The new server starts without the added posts, so the shop.server property is pointed at
		// its url and the ten posts are added again.
		server = ApiServer.start();
		System.setProperty("shop.server", server.url());
		morePosts(server);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Thirteen rows show that page two was requested again after the failure: ten added posts
		// plus three seeded ones give 10 and then 3, whereas a skipped page would have left 10.
		waitFor(() -> rows(a) == 13);
	}
}
