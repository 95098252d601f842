/*
 * Covers the settings entries and the change-password flow started from them. open() clicks an
 * entry and asserts which activity it started. changePwd() logs member 1 in, follows the password
 * entry, builds ChangePwdActivity from that intent, fills the three fields and submits.
 * dialogSaying() waits for an alert with the given message and presses its positive button. The
 * store's Passwd column shows whether the server applied a change.
 */
package setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.android.volley.RequestQueue;
import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import mine.ChangePwdActivity;
import mine.KehuActivity;
import mine.XinyunbiActivity;
import stubserver.Store;
import testsupport.ShopTest;
import toolutils.User;

/** The settings entries open change password (with the member), the service and lucky-coin pages. */
public class SettingActivityTest extends ShopTest {

	/**
	 * Set by changePwd(); leavingBeforeTheReplyShowsNothing uses it to pause, stop and destroy the
	 * screen while the request is still out.
	 */
	private ActivityController<ChangePwdActivity> change;

	private static Intent open(Activity a, int id, Class<?> expected) {
		a.findViewById(id).performClick();
		// If the click started nothing this is null and the next line throws, so each entry must
		// start exactly the screen named.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	private ChangePwdActivity changePwd(String old, String pwd, String again) {
		login("1");
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		Intent i = open(s, R.id.set_pwd, ChangePwdActivity.class);
		assertEquals("1", ((User) i.getSerializableExtra("user")).getMemberId());
		change = Robolectric.buildActivity(ChangePwdActivity.class, i).setup();
		ChangePwdActivity c = change.get();
		((EditText) c.findViewById(R.id.old_pwd)).setText(old);
		((EditText) c.findViewById(R.id.New_pwd)).setText(pwd);
		((EditText) c.findViewById(R.id.agNew_pwd)).setText(again);
		c.findViewById(R.id.post).performClick();
		return c;
	}

	private static AlertDialog dialogSaying(String msg) {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& msg.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the button click posted, such as the screen finishing, before the caller
		// checks it.
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	@Test
	public void entriesOpenTheirScreensAndThePasswordIsChanged() {
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		KehuActivity k = Robolectric.buildActivity(KehuActivity.class, open(s, R.id.set_kehu, KehuActivity.class)).setup().get();
		k.findViewById(R.id.hfimageVie).performClick();
		assertTrue(k.isFinishing());
		open(s, R.id.set_xinyunbi, XinyunbiActivity.class); // the page itself: XinyunbiActivityTest

		ChangePwdActivity c = changePwd("123456", "newpw1", "newpw1");
		dialogSaying("密码修改成功");
		waitFor(c::isFinishing);
		assertEquals("newpw1", Store.text(server.store.find("members", "MemberId", 1).get("Passwd")));
	}

	@Test
	public void rejectedChangeIsNotShownAsDone() {
		ChangePwdActivity c = changePwd("wrong", "newpw1", "newpw1");
		dialogSaying("原密码错误");
		assertFalse(c.isFinishing());
		// A wrong old password leaves the stored password at its seeded 123456.
		assertEquals("123456", Store.text(server.store.find("members", "MemberId", 1).get("Passwd")));

		c = changePwd("123456", "newpw1", "newpw2");
		// The toast is read with no waiting, so the mismatch must be caught on the click itself.
		assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingBeforeTheReplyShowsNothing() {
		ChangePwdActivity c = changePwd("123456", "newpw1", "newpw1");
		AtomicBoolean answered = new AtomicBoolean();
		// Volley's queue is read from HTTPUtils' static field so the test learns when the
		// modify-password request has finished.
		RequestQueue queue = ReflectionHelpers.getStaticField(HTTPUtils.class, "queue");
		// compareAndSet only moves from false, so once the modify-password request is seen, later
		// requests to other URLs cannot clear the flag.
		queue.addRequestFinishedListener(r -> answered.compareAndSet(false, r.getUrl().contains("UserModifyPassword")));
		c.findViewById(R.id.back).performClick();
		change.pause().stop().destroy();
		waitFor(answered::get);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog); // no reply dialog
	}
}
