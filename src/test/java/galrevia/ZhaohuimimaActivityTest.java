/*
 * Opens the find-password screen from the login screen's link, submits the phone and both password
 * fields, and reads member 2's Passwd in the stub store. A successful change finishes the screen
 * and is then checked with a real login using the new password. Refusals leave the screen open and
 * the password at 123456.
 */
package galrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import stubserver.Store;
import testsupport.ShopTest;
import toolutils.LoginDB;

/** Find password sets a new password for a registered number; the next login takes it. */
public class ZhaohuimimaActivityTest extends ShopTest {

	/**
	 * Builds the screen from the Intent that the login screen's zhaohuimima link started.
	 */
	private ZhaohuimimaActivity open() {
		GalreviaActivity login = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		login.findViewById(R.id.zhaohuimima).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		return Robolectric.buildActivity(ZhaohuimimaActivity.class, next).setup().get();
	}

	private static void submit(Activity a, String phone, String pwd, String pwd2) {
		((EditText) a.findViewById(R.id.zh_phone)).setText(phone);
		((EditText) a.findViewById(R.id.zh_pwd)).setText(pwd);
		((EditText) a.findViewById(R.id.zh_pwd2)).setText(pwd2);
		a.findViewById(R.id.zh_submit).performClick();
	}

	@Test
	public void newPasswordIsStoredAndTheNextLoginTakesIt() {
		final ZhaohuimimaActivity a = open();
		submit(a, "13800000002", "abc999", "abc999");
		waitFor(a::isFinishing);
		assertEquals("abc999", Store.text(server.store.find("members", "MemberId", 2).get("Passwd")));

		final GalreviaActivity login = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		((EditText) login.findViewById(R.id.editText1)).setText("13800000002");
		((EditText) login.findViewById(R.id.editText2)).setText("abc999");
		login.findViewById(R.id.button1).performClick();
		waitFor(login::isFinishing);
		// LoginDB now holds member 2, so the new password was accepted.
		assertEquals("2", new LoginDB(login).getLogin().getMemberId());
	}

	@Test
	public void unknownNumberAndMismatchAreRefused() {
		final ZhaohuimimaActivity a = open();
		submit(a, "13800000002", "abc999", "abc998");
		// The mismatch toast is checked straight after the click, so the two password fields are
		// compared before anything is sent.
		assertEquals(a.getString(R.string.pwd_differ), ShadowToast.getTextOfLatestToast());

		// 13999999999 is not in members, so the server refuses it with its own message.
		submit(a, "13999999999", "abc999", "abc999");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "该手机号未注册".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("该手机号未注册", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(a.isFinishing());
		// Neither refusal changes member 2's stored password.
		assertEquals("123456", Store.text(server.store.find("members", "MemberId", 2).get("Passwd")));
	}
}
