/*
 * Opens the beginner tasks from MakeFreeActivity and reads each task's state from the resource its
 * ImageView was drawn from. Claiming the reward fails until the rules task is done by opening
 * WebViewActivity, and then succeeds.
 */
package find;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import android.os.Looper;
import android.widget.ImageView;

import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import mine.MakeFreeActivity;
import stubserver.Store;
import testsupport.ShopTest;

/** The beginner tasks: their states, learning the rules, claiming the reward once all are done. */
public class XiMainActivityTest extends ShopTest {

	/**
	 * Returns the drawable resource id the ImageView was created from, read through Robolectric's
	 * shadow.
	 */
	private static int image(XiMainActivity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void learningTheRulesCompletesTheTasksAndTheRewardIsClaimedOnce() {
		final MakeFreeActivity free = start(MakeFreeActivity.class, "user", login("1"));
		final XiMainActivity a = start(XiMainActivity.class, open(free, R.id.linearLayout1));
		waitFor(() -> image(a, R.id.cggm) == R.drawable.wanchengxs);
		// wangcxitwo marks the rules task as not yet done, while cggm already shows the done
		// image.
		assertEquals(R.drawable.wangcxitwo, image(a, R.id.button1));

		a.findViewById(R.id.button2).performClick();
		waitFor(() -> dialog().equals("新手任务还没有全部完成！"));
		// Dismissing and idling lets the later dialog() read see the new dialog instead of this
		// one.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();

		a.findViewById(R.id.button1).performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(WebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.button2).performClick();
		waitFor(() -> dialog().equals("领取成功，获得5个幸运币！"));
		// Five coins are added, bringing the member's XingYunBi to 15.
		assertEquals(15, Store.num(server.store.find("members", "MemberId", 1).get("XingYunBi")), 0);
	}

	@Test
	public void aMalformedInvitationReplyIsTold() {
		// The invitation-total reply is replaced with text that is not JSON; the failure dialog
		// shows, yet cggm still gets its done image.
		server.on("UserInviterTotal", r -> "not json");
		final XiMainActivity a = start(XiMainActivity.class, "user", login("1"));
		waitFor(() -> dialog().equals("连接服务器失败！"));
		waitFor(() -> image(a, R.id.cggm) == R.drawable.wanchengxs);
	}
}
