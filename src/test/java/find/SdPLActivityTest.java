/*
 * Reaches the comments screen through the post's detail screen, so it gets the same Intent the app
 * builds, and counts the comment rows in the ZListView. The tests cover the seeded comments,
 * adding one as member 1 and paging past the first ten. They also cover the checks that a blank
 * comment and a guest meet before anything is sent.
 */
package find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import galrevia.GalreviaActivity;
import testsupport.Screens;
import testsupport.ShopTest;

/** A post's comments, paged, and adding one; an empty comment is refused. */
@Config(qualifiers = "h2000dp")
public class SdPLActivityTest extends ShopTest {

	/** The comments screen of a post, opened as the post's detail screen opens it. */
	private SdPLActivity open(int postId) {
		final SdfxxActivity d = Robolectric.buildActivity(SdfxxActivity.class, new Intent().putExtra("i_Id", postId)).setup().get();
		// The detail screen ignores taps until its post has arrived, so the name must be shown
		// before pinlun_layout is clicked.
		waitFor(() -> ((android.widget.TextView) d.findViewById(R.id.user_name)).getText().length() > 0);
		d.findViewById(R.id.pinlun_layout).performClick();
		return Robolectric.buildActivity(SdPLActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
	}

	private static int comments(SdPLActivity a) {
		return Screens.rows((ZListView) a.findViewById(R.id.pinglun_list));
	}

	@Test
	public void showsCommentsAndAddsOne() {
		login("1");
		final SdPLActivity a = open(1);
		// Post 1 is seeded with two comments.
		waitFor(() -> comments(a) == 2);
		String screen = Screens.text(a.getWindow().getDecorView());
		assertTrue(screen, screen.contains("恭喜恭喜！") && screen.contains("羡慕，我也去试试。") && screen.contains("(第3期)智能手机"));

		EditText edit = (EditText) a.findViewById(R.id.pinglun_edit);
		edit.setText("真不错");
		a.findViewById(R.id.post_pinglun).performClick();
		waitFor(() -> comments(a) == 3);
		// A comment that goes through clears the edit box, and the store then holds three comments
		// for post 1.
		assertEquals("", edit.getText().toString());
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("真不错"));
		assertEquals(3, server.store.where("sharecomments", "Sid", 1).size());
	}

	@Test
	@Config(qualifiers = "h6000dp")
	public void commentsArePaged() {
		for (int i = 0; i < 12; i++)
			server.store.insert("sharecomments", "Id", 10 + i, "Sid", 3, "Uid", 2, "Nickname", "小明", "Cont", "评论" + i, "UserPhoto", "", "Dt", "2024-06-01T08:00:00");
		final SdPLActivity a = open(3);
		// Post 3 starts with no comments, so the twelve added ones give a first page of 10 and a
		// second of 2.
		waitFor(() -> comments(a) == 10);
		ZListView l = (ZListView) a.findViewById(R.id.pinglun_list); // a scroll that ends at the list's end loads the next page
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		l.onScrollStateChanged(l, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> comments(a) == 12);
		assertTrue(Screens.text(a.getWindow().getDecorView()).contains("评论0"));
	}

	@Test
	public void emptyCommentIsRefusedAndAGuestIsSentToLogin() {
		final SdPLActivity a = open(1);
		waitFor(() -> comments(a) == 2);
		((EditText) a.findViewById(R.id.pinglun_edit)).setText("   ");
		a.findViewById(R.id.post_pinglun).performClick();
		// Spaces alone count as empty, and this check comes before the login check, so a guest who
		// types blanks gets the toast and no login screen.
		assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(a).getNextStartedActivity());

		((EditText) a.findViewById(R.id.pinglun_edit)).setText("真不错");
		a.findViewById(R.id.post_pinglun).performClick();
		assertEquals(GalreviaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The guest's comment never reaches the store, which still has post 1's two comments.
		assertEquals(2, server.store.where("sharecomments", "Sid", 1).size());
	}
}
