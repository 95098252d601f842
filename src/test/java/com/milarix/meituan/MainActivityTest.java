/*
 * Launches MainActivity, waits until period 2's Name from the store appears on screen, then sends
 * the tab broadcast with FRAMEMTRECEIVE 3 and waits until main_frame holds a MoreFragment.
 */
package com.milarix.meituan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import android.content.Intent;
import gouwuche.MoreFragment;
import testsupport.Screens;
import testsupport.ShopTest;

/** The launcher shows the home tab with goods from the server; the tab broadcast switches tabs. */
public class MainActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void launcherShowsHomeGoodsAndSwitchesToCartOnBroadcast() {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final String title = server.store.find("periods", "YunTaoId", 2).get("Name").toString();
		waitFor(() -> Screens.text(main.getWindow().getDecorView()).contains(title));

		// The same action and value BannderActivity's join-now broadcasts.
		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", 3));
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MoreFragment);
	}
}
