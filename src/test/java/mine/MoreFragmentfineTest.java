/*
 * Drives the main screen's fifth tab through broadcasts and checks what it offers when logged out
 * and when logged in. Logged in, the tab must show figures fetched from the stub server and pass
 * that refreshed member to every entry it opens. A profile reply without data must raise the error
 * dialog only while the tab is visible. The share gift must add lucky coins on the server.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.android.volley.RequestQueue;
import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.milarix.meituan.ZhuCeActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import find.SdfxMinefActivity;
import find.XiMainActivity;
import galrevia.GalreviaActivity;
import lordator.CzActivity;
import lordator.Mesment;
import setting.SettingActivity;
import stubserver.Req;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.User;

/** The mine tab: logged out, login and register; logged in, the member's figures and entries. */
@Config(qualifiers = "h2000dp")
public class MoreFragmentfineTest extends ShopTest {

	/**
	 * Builds a fresh main screen and switches to index 4, returning once the mine fragment sits in
	 * the frame.
	 */
	private MainActivity mineTab() {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tab(main, 4, MoreFragmentfine.class);
		return main;
	}

	/**
	 * Switches tabs the way the app does, with a broadcast carrying the index, then polls for the
	 * fragment class because the swap has not necessarily happened when sendBroadcast returns.
	 */
	private static void tab(MainActivity main, int tab, Class<?> shown) {
		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", tab));
		waitFor(() -> shown.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_frame)));
	}

	/**
	 * getNextStartedActivity removes and returns the oldest unread started intent, so callers read
	 * one intent per click; a click that starts nothing leaves null and fails here.
	 */
	private static String next(MainActivity main, int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void loggedOutOffersLoginAndRegister() {
		MainActivity main = mineTab();
		assertEquals(View.GONE, main.findViewById(R.id.relativeLayout1).getVisibility());
		assertEquals(ZhuCeActivity.class.getName(), next(main, R.id.button1));
		assertEquals(GalreviaActivity.class.getName(), next(main, R.id.button2));
		assertEquals(GalreviaActivity.class.getName(), next(main, R.id.linearLayout3));
	}

	@Test
	public void loggedInShowsTheServersFiguresAndEntriesOpenWithTheMember() {
		login("1");
		// The balance is changed on the server after login, so seeing 250.50 proves the tab shows
		// freshly fetched figures rather than the member passed in at login.
		server.store.find("members", "MemberId", 1).put("Balance", 250.5);
		final MainActivity main = mineTab();
		waitFor(() -> Screens.text(main.getWindow().getDecorView()).contains("250.50"));
		String s = Screens.text(main.getWindow().getDecorView());
		assertTrue(s, s.contains("测试用户") && s.contains("100001") && s.contains("500") && s.contains("10.00"));

		Map<Integer, Class<?>> entries = new LinkedHashMap<Integer, Class<?>>();
		entries.put(R.id.relativeLayout1, PersonActivity.class);
		entries.put(R.id.make_money, MakemoneyActivity.class);
		entries.put(R.id.linearLayout2, XiMainActivity.class);
		entries.put(R.id.linearLayout3, DuobaojiluActivity.class);
		entries.put(R.id.zhongjiangjilu, Zhongjictivity.class);
		entries.put(R.id.zhon, SdfxMinefActivity.class);
		entries.put(R.id.linearLayout21, XiaoxiMainActivity.class);
		entries.put(R.id.duo_bi, MakeFreeActivity.class);
		entries.put(R.id.chong_zhi, CzActivity.class);
		entries.put(R.id.rechargeLog_layout, BalanceLogActivity.class);
		// Every entry must carry the refreshed member, whose balance reads as the two-decimal
		// 250.50 rather than the stored 250.5.
		for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
			main.findViewById(e.getKey()).performClick();
			Intent i = shadowOf(main).getNextStartedActivity();
			assertEquals(e.getValue().getName(), i.getComponent().getClassName());
			assertEquals("250.50", ((User) i.getExtras().getSerializable("user")).getBalance());
		}
		assertEquals(ShouhuodizhiActivity.class.getName(), next(main, R.id.shouhuodizhi));
		assertEquals(SettingActivity.class.getName(), next(main, R.id.imageView2));
	}

	@Test
	public void aProfileReplyWithoutItsDataIsReportedWhileTheTabIsShown() {
		login("1");
		// One permit lets the first UserInfo reply through at once; the second blocks until
		// release or gives up after ten seconds, and an interrupt is ignored.
		Semaphore replies = new Semaphore(1); // the second reply waits until the tab is left
		server.on("UserInfo", r -> {
			try {
				replies.tryAcquire(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			return Req.ok("", new ArrayList<Object>());
		});
		MainActivity main = mineTab();
		// An empty list as the profile reply must be shown as the connection failure dialog.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "连接服务器失败！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();

		AtomicBoolean answered = new AtomicBoolean();
		// The listener goes on the Volley queue read from HTTPUtils' static field; compareAndSet
		// from false sets the flag on the first finished request whose URL names UserInfo, and
		// nothing clears it afterwards.
		RequestQueue queue = ReflectionHelpers.getStaticField(HTTPUtils.class, "queue");
		queue.addRequestFinishedListener(r -> answered.compareAndSet(false, r.getUrl().contains("UserInfo")));
		// Leaving the tab, returning and leaving again issues a second profile request whose reply
		// is released only after the tab is gone, so no new dialog may replace the first.
		tab(main, 1, Mesment.class);
		tab(main, 4, MoreFragmentfine.class);
		tab(main, 1, Mesment.class);
		replies.release();
		waitFor(answered::get);
		assertEquals(shown, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareGiftEarnsALuckyCoin() {
		login("1");
		MainActivity main = mineTab();
		main.findViewById(R.id.xinyunbi).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // WeChat
		waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
		// The stored lucky coin count must read 11 afterwards; the zero delta compares the numbers
		// exactly.
		assertEquals(11, Store.num(server.store.find("members", "MemberId", 1).get("XingYunBi")), 0);
	}
}
