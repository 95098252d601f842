package com.milarix.meituan;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.support.v4.app.Fragment;
import gouwuche.MoreFragment;
import testsupport.ShopTest;

/** J1: the launcher shows the home tab with goods from the server; the tab broadcast switches tabs. */
public class MainActivityTest extends ShopTest {

	@Test
	public void launcherShowsHomeGoodsAndSwitchesToCartOnBroadcast() {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final String title = server.store.find("periods", "YunTaoId", 2).get("Name").toString();
		try { waitFor(() -> testsupport.Screens.text(main.getWindow().getDecorView()).contains(title)); } finally { System.out.println("SCREEN:" + testsupport.Screens.text(main.getWindow().getDecorView())); }

		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", 3));
		waitFor(() -> current(main) instanceof MoreFragment);
	}

	private static Fragment current(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
	}
}
