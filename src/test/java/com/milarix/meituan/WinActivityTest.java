/*
 * Drives the win prompt twice, first with no one logged in and then as member 1, and compares the
 * screen each tap starts. The second half builds a fresh activity because the close image finished
 * the first one. The dialog test hosts WinDialog in a bare Activity and compares its window size
 * with the screen size DensityUtils reports.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.Intent;
import galrevia.GalreviaActivity;
import mine.Zhongjictivity;
import testsupport.ShopTest;
import toolutils.DensityUtils;
import toolutils.User;
import view.WinDialog;

/** The win prompt leads a member to the wins list (a visitor to the login), and its dialog form fills the screen. */
public class WinActivityTest extends ShopTest {

	@Test
	public void goLeadsToTheWinsOrToTheLoginAndCloseFinishes() {
		WinActivity a = Robolectric.buildActivity(WinActivity.class).setup().get();
		a.findViewById(R.id.go_tv).performClick();
		assertEquals(GalreviaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.close_img).performClick();
		assertTrue(a.isFinishing());

		// Logging in before the second prompt is built switches the go target from
		// GalreviaActivity to Zhongjictivity, which gets the member and an "inte" of 1 in its
		// extras.
		login("1");
		a = Robolectric.buildActivity(WinActivity.class).setup().get();
		a.findViewById(R.id.go_tv).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Zhongjictivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("inte", 0));
		assertEquals("1", ((User) next.getSerializableExtra("user")).getMemberId());
		assertTrue(a.isFinishing());
	}

	@Test
	public void winDialogShowsThePromptOverTheWholeScreen() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		WinDialog d = new WinDialog(host);
		d.goods_name_tv.setText("蓝牙耳机");
		d.show();
		assertTrue(ShadowDialog.getLatestDialog() == d && d.isShowing());
		// Width and height each equal the screen's, so the dialog covers the whole screen.
		assertEquals(DensityUtils.getScreenSize(host)[0], d.getWindow().getAttributes().width);
		assertEquals(DensityUtils.getScreenSize(host)[1], d.getWindow().getAttributes().height);
		assertEquals("蓝牙耳机", d.goods_name_tv.getText().toString());
	}
}
