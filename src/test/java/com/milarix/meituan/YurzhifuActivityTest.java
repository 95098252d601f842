/*
 * Builds the balance-pay screen, feeds its menu callbacks by hand and then presses back.
 */
package com.milarix.meituan;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.view.Menu;
import android.widget.PopupMenu;
import testsupport.ShopTest;

/** The balance-pay screen opens with its menu, and goes back. */
public class YurzhifuActivityTest extends ShopTest {

	@Test
	public void opensWithMenuAndGoesBack() {
		YurzhifuActivity a = Robolectric.buildActivity(YurzhifuActivity.class).setup().get();
		// A PopupMenu supplies a real Menu to inflate into; without that inflation,
		// findItem(R.id.action_settings) would return null.
		Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
		assertTrue(a.onCreateOptionsMenu(menu));
		assertTrue(a.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
