/*
 * Checks the list of members who joined with the logged-in member's invite code. The list is
 * reached from the earnings screen and must show each invitee with join time and level. After a
 * new invitee is stored and the screen is stopped and restarted, or pulled down to refresh, each
 * invitee must appear exactly once.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static testsupport.Screens.pullDown;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.widget.ListView;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** The members this one invited, each once, also after the screen comes back. */
public class MakemonyaoqinActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void listsTheInvitedMembersOnceAfterReturning() {
		final MakemoneyActivity money = start(MakemoneyActivity.class, "user", login("1"));
		waitFor(() -> text(money).contains("2\n累计邀请"));
		ActivityController<MakemonyaoqinActivity> c = Robolectric.buildActivity(MakemonyaoqinActivity.class,
				open(money, R.id.linearLayout1)).setup();
		final MakemonyaoqinActivity a = c.get();
		waitFor(() -> text(a).contains("阿花"));
		assertTrue(text(a), text(a).contains("小明\n2024-05-01 09:30:00\n1级好友\n已消费"));

		// The new member carries the logged-in member's code 100001, so restarting the screen must
		// add exactly this row.
		server.store.insert("members", "MemberId", 4, "Nickname", "新朋友", "YaoQingCode", "100001", "Dt", "2024-05-09 10:00:00");
		c.pause().stop().restart().start().resume();
		waitFor(() -> text(a).contains("新朋友"));
		final ListView l = (ListView) a.findViewById(R.id.zlist_view);
		// Two is subtracted from the adapter count, so three invitees must give a count of five; a
		// reload that appended rows would give more.
		assertEquals(3, l.getAdapter().getCount() - 2);

		pullDown(l);
		waitFor(() -> l.getAdapter().getCount() - 2 == 3);
	}
}
