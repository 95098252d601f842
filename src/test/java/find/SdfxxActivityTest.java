/*
 * Opens the post detail with an "i_Id" extra and reads the whole screen's text once the post has
 * arrived. The tests cover a post shown to member 2, who has already praised it, an id the server
 * does not know, and taps made while the stub store's lock holds the reply back.
 */
package find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.SDFX;

/** One share post ("i_Id") with its photos and text; its comments link; an unknown post. */
@Config(qualifiers = "h2000dp")
public class SdfxxActivityTest extends ShopTest {

	@Test
	public void showsThePostWithPhotosAndOpensItsComments() {
		login("2");
		final SdfxxActivity a = Robolectric.buildActivity(SdfxxActivity.class, new Intent().putExtra("i_Id", 1)).setup().get();
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("第一次参与就中了，手机很好用！"));
		String screen = Screens.text(a.getWindow().getDecorView());
		assertTrue(screen, screen.contains("测试用户") && screen.contains("(第3期)智能手机") && screen.contains("幸运号码：10000023")
				&& screen.contains("揭晓时间：2024-05-02 20:10:00"));
		// The praise count shows 1, which is member 2's earlier praise, and the grid holds the
		// post's two pictures.
		assertEquals("1", ((TextView) a.findViewById(R.id.qry_connt)).getText().toString());
		assertEquals(2, ((GridView) a.findViewById(R.id.gridVie_pic)).getAdapter().getCount());

		a.findViewById(R.id.dian_zan_layout).performClick(); // member 2 praised it already
		// On this screen a repeat praise is refused in an AlertDialog, whereas the list screen
		// uses a toast.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "您已经点赞过,不能重复点赞！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("您已经点赞过,不能重复点赞！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		a.findViewById(R.id.pinlun_layout).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SdPLActivity.class.getName(), next.getComponent().getClassName());
		// The comments screen receives the post as an SDFX with id 1.
		assertEquals(1, ((SDFX) next.getSerializableExtra("sdfx")).getId());
	}

	@Test
	public void unknownPostShowsTheServersMessage() {
		// Id 99 has no post, and the server's own message is shown as it was sent.
		Robolectric.buildActivity(SdfxxActivity.class, new Intent().putExtra("i_Id", 99)).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "晒单不存在！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("晒单不存在！", shadowOf(d).getMessage().toString());
	}

	@Test
	public void tapsBeforeThePostArrivesWaitForIt() {
		login("2");
		final SdfxxActivity a;
		// While the lock is held the post has not arrived, so both taps must start nothing; the
		// detail fills in once the block has exited.
		synchronized (server.store) { // no reply yet
			a = Robolectric.buildActivity(SdfxxActivity.class, new Intent().putExtra("i_Id", 1)).setup().get();
			a.findViewById(R.id.dian_zan_layout).performClick();
			a.findViewById(R.id.pinlun_layout).performClick();
			assertNull(shadowOf(a).getNextStartedActivity());
		}
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("第一次参与就中了，手机很好用！"));
	}
}
