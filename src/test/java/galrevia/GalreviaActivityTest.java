/*
 * Logs in through the phone fields, through a third-party button, and with wrong or blank input.
 * It then checks what LoginDB stored and what the stub server's members table holds. The first
 * test keeps a MainActivity open on the mine tab during the login, to see that the tab shows the
 * member afterwards.
 */
package galrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.EditText;
import mine.MoreFragmentfine;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.LoginDB;
import toolutils.User;

/** Login by phone and password, and by a third-party platform; the mine tab shows the member. */
public class GalreviaActivityTest extends ShopTest {

	/**
	 * Builds a fresh login screen, fills in phone and password and taps login; callers do their
	 * own waiting for the reply.
	 */
	private GalreviaActivity typeAndLogin(String phone, String pwd) {
		GalreviaActivity a = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		((EditText) a.findViewById(R.id.editText1)).setText(phone);
		((EditText) a.findViewById(R.id.editText2)).setText(pwd);
		a.findViewById(R.id.button1).performClick();
		return a;
	}

	@Test
	public void phoneLoginKeepsMemberAndMineTabShowsThem() {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Broadcasting FRAMEMTRECEIVE with 4 switches MainActivity to the MoreFragmentfine tab.
		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", 4));
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MoreFragmentfine);
		assertFalse(Screens.text(main.getWindow().getDecorView()).contains("测试用户"));

		final GalreviaActivity a = typeAndLogin("13800000001", "123456");
		waitFor(a::isFinishing);
		User u = new LoginDB(a).getLogin();
		assertEquals("1", u.getMemberId());
		assertEquals("100.00", u.getBalance());
		// The tab that was already open shows the member's name without being rebuilt.
		waitFor(() -> Screens.text(main.getWindow().getDecorView()).contains("测试用户"));
	}

	@Test
	public void wrongPasswordIsRefusedAndEmptyFieldsAreNotSent() {
		final GalreviaActivity a = typeAndLogin("13800000001", "654321");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "密码错误".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertFalse(a.isFinishing());
		// A refused login leaves LoginDB empty.
		assertNull(new LoginDB(a).getLogin());

		typeAndLogin("13800000001", " ");
		// The toast is present right after the click, with no waitFor, so a password of one space
		// is caught before any request is made.
		assertEquals(a.getString(R.string.name_pwd_null), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void qqLoginSignsUpWithAvatarOnceThenFindsTheSameMember() {
		GalreviaActivity a = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		a.findViewById(R.id.imaqq).performClick();
		waitFor(a::isFinishing);
		User u = new LoginDB(a).getLogin();
		Map<String, Object> row = server.store.find("members", "MemberId", u.getMemberId());
		assertNotNull(row);
		// The first tap creates a member with both the platform-id column and UserPhoto filled in.
		assertTrue(Store.text(row.get("QQ")).length() > 0);
		assertTrue(Store.text(row.get("UserPhoto")).length() > 0);
		int members = server.store.table("members").size();

		GalreviaActivity b = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		b.findViewById(R.id.imaqq).performClick();
		waitFor(b::isFinishing);
		assertEquals(u.getMemberId(), new LoginDB(b).getLogin().getMemberId());
		// The second tap finds the same member, and the members table does not grow.
		assertEquals(members, server.store.table("members").size());
	}
}
