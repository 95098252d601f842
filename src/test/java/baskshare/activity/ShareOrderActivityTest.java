/*
 * Opens win 1's detail screen, follows its share button to the share screen and checks the result
 * against the stub server's store. win() marks win 1 as received, logs in member "1" and builds
 * the detail screen. fromWin waits for the share button, clicks it and builds ShareOrderActivity
 * from the intent the click started, keeping that intent so the detail screen can later be handed
 * the share result.
 */
package baskshare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import find.SdfxMinefActivity;
import mine.WinDetailActivity;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.User;

/** Sharing a received win: the post is saved, listed among the member's share posts, and the win shows it shared. */
@Config(qualifiers = "h2000dp")
public class ShareOrderActivityTest extends ShopTest {

	/**
	 * Set by win() and reused to open the member's share list, so win() must run before it is
	 * read.
	 */
	private User user;
	private Intent shareIntent;

	/** The detail of the member's received win (period 1) and the share screen its share button opens. */
	private ShareOrderActivity fromWin(ActivityController<WinDetailActivity> c) {
		final WinDetailActivity d = c.setup().get();
		// The share button only becomes visible once the win's details have arrived, so clicking
		// earlier would do nothing.
		waitFor(() -> d.findViewById(R.id.go_sd).getVisibility() == View.VISIBLE);
		d.findViewById(R.id.go_sd).performClick();
		shareIntent = shadowOf(d).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(ShareOrderActivity.class, shareIntent).setup().get();
	}

	private ActivityController<WinDetailActivity> win() {
		// Status 5 is written before the screen loads so the detail screen fetches win 1 in that
		// state.
		server.store.find("wins", "OId", 1).put("Status", 5L);
		user = login("1");
		return Robolectric.buildActivity(WinDetailActivity.class, new Intent().putExtra("user", user)
				.putExtra("i_YunTaoId", 1).putExtra("type", 0).putExtra("ShareStatus", "未晒单"));
	}

	@Test
	public void sharedPostIsListedAndTheWinShowsItShared() {
		ActivityController<WinDetailActivity> c = win();
		final ShareOrderActivity s = fromWin(c);
		assertTrue(Screens.text(s.getWindow().getDecorView()).contains("手机充值卡10元"));
		((EditText) s.findViewById(R.id.share_cont)).setText("话费秒到账");
		s.findViewById(R.id.share_ok).performClick();
		waitFor(s::isFinishing);
		// Result code 2 is what the detail screen is later handed through receiveResult.
		assertEquals(2, shadowOf(s).getResultCode());
		assertEquals("已晒单", server.store.find("wins", "OId", 1).get("ShareStatus"));

		// Delivering the share result and then pausing and resuming makes the detail screen
		// reload, after which its share button is GONE.
		shadowOf(c.get()).receiveResult(shareIntent, 2, null);
		c.pause().resume();
		waitFor(() -> c.get().findViewById(R.id.go_sd).getVisibility() == View.GONE);

		final SdfxMinefActivity list = Robolectric.buildActivity(SdfxMinefActivity.class,
				new Intent().putExtra("user", user).putExtra("type", 1)).setup().get();
		waitFor(() -> Screens.text(list.getWindow().getDecorView()).contains("话费秒到账"));
	}

	@Test
	public void emptyPostIsRefusedAndASecondShareShowsTheServersRefusal() {
		final ShareOrderActivity s = fromWin(win());
		// The text box is still empty here, so the click is refused locally with a toast.
		s.findViewById(R.id.share_ok).performClick();
		assertEquals(s.getString(R.string.ui_content_empty), ShadowToast.getTextOfLatestToast());
		// Writing ShareStatus straight into the store makes the server refuse the next share; the
		// refusal appears in a dialog and the screen stays open.
		server.store.find("wins", "OId", 1).put("ShareStatus", "已晒单");
		((EditText) s.findViewById(R.id.share_cont)).setText("再晒一次");
		s.findViewById(R.id.share_ok).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "您已经晒过单了".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertTrue(!s.isFinishing());
	}
}
