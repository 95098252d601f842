/*
 * Opens registration the way the login screen does and fills both fields through register. It then
 * reads the stub server's members table to see what was stored. Each click is followed by waitFor
 * on the latest toast, because the reply does not arrive within the click.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.EditText;
import galrevia.GalreviaActivity;
import stubserver.Store;
import testsupport.ShopTest;

/** Registration sends what the user typed when they press the button; the status picks the message. */
public class ZhuCeActivityTest extends ShopTest {

	/**
	 * Taps the login screen's register button and builds ZhuCeActivity from the very Intent it
	 * started, so any extras the login screen sends are present.
	 */
	private ZhuCeActivity open() {
		GalreviaActivity login = Robolectric.buildActivity(GalreviaActivity.class).setup().get();
		login.findViewById(R.id.zhuce_btn).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		return Robolectric.buildActivity(ZhuCeActivity.class, next).setup().get();
	}

	private static void register(ZhuCeActivity a, String phone, String pwd) {
		((EditText) a.findViewById(R.id.editText1)).setText(phone);
		((EditText) a.findViewById(R.id.editText2)).setText(pwd);
		a.findViewById(R.id.button1).performClick();
	}

	@Test
	public void typedNumberIsRegisteredAndAKnownOneIsRefused() {
		int members = server.store.table("members").size();
		ZhuCeActivity a = open();
		// Opening the screen alone must not add a member.
		assertEquals(members, server.store.table("members").size());
		register(a, "13900000009", "pw1234");
		waitFor(() -> "用户注册成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> row = server.store.find("members", "Mobile", "13900000009");
		assertNotNull(row);
		assertEquals("pw1234", Store.text(row.get("Passwd")));

		register(a, "13800000001", "whatever");
		waitFor(() -> "用户已经存在".equals(ShadowToast.getTextOfLatestToast()));
		// 13800000001 already belongs to member 1, so the refusal must leave that member's
		// password at 123456.
		assertEquals("123456", Store.text(server.store.find("members", "MemberId", 1).get("Passwd")));
	}
}
