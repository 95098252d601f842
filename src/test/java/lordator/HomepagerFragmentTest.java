/*
 * Hosts HomepagerFragment in a bare FragmentActivity and uses idle to move the main looper's
 * clock, which times the banner pager. The tests check that the pager moves one page per 2 s tick
 * and keeps ticking after touches. They also check that a recreated host still shows the first
 * banner drawable and that removing the fragment stops the pager.
 */
package lordator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.milarix.meituan.MyoneActivity;
import com.milarix.meituan.R;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import testsupport.ShopTest;

/** The pager home: banner pages that scroll on by themselves (also after a touch) while shown, a tap opening MyoneActivity. */
public class HomepagerFragmentTest extends ShopTest {

	private static void idle(long millis) {
		// Runs every main-looper task due within the given time, which fires the banner timer
		// without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void bannerScrollsOnAfterATouchAndATapOpensMyone() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomepagerFragment()).commitNow();
		ViewPager pager = (ViewPager) host.findViewById(R.id.ViewPager);
		assertEquals(10, ((ListView) host.findViewById(R.id.shoplist)).getAdapter().getCount());
		// 2100 ms is just past the first tick, so the pager is on page 1; each further 2000 ms
		// adds one page.
		idle(2100);
		assertEquals(1, pager.getCurrentItem());
		idle(2000);
		assertEquals(2, pager.getCurrentItem());
		long t = SystemClock.uptimeMillis();
		// A down and, 50 ms later, an up at the same point: a tap.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		int touched = pager.getCurrentItem(); // a touch may catch the pager between two pages
		idle(2000);
		// One tick after the touch moves one page on from wherever the touch left the pager, so
		// the touch did not stop the ticks.
		assertEquals(touched + 1, pager.getCurrentItem());
		idle(1000); // a tap on the pager at rest
		t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		idle(2000);
		// The tap on a pager at rest must also leave the ticks running: two pages on from the
		// first touch.
		assertEquals(touched + 2, pager.getCurrentItem());

		// The banner image opens MyoneActivity; building it from the recorded intent lets the test
		// check its title and that back finishes it.
		host.findViewById(R.id.sahgnqi_img).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(MyoneActivity.class.getName(), next.getComponent().getClassName());
		MyoneActivity one = Robolectric.buildActivity(MyoneActivity.class, next).setup().get();
		assertEquals(one.getString(R.string.app_name), ((TextView) one.findViewById(R.id.title_tv)).getText().toString());
		one.findViewById(R.id.back).performClick();
		assertTrue(one.isFinishing());
	}

	@Test
	public void aRecreatedPagerStillShowsItsBanner() {
		ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
		c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomepagerFragment()).commitNow();
		idle(100); // the pager makes its first pages
		c.recreate(); // as on a rotation
		ImageView banner = (ImageView) c.get().findViewById(R.id.sahgnqi_img);
		// After recreation the banner still shows banner00, the drawable its first page is made
		// from.
		assertEquals(R.drawable.banner00, shadowOf(banner.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void bannerStopsWithItsView() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		HomepagerFragment home = new HomepagerFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
		ViewPager pager = (ViewPager) host.findViewById(R.id.ViewPager);
		// Removing the fragment destroys its view; after more than two ticks' time the pager it
		// left must still be on page 0.
		host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
		idle(4100);
		assertEquals(0, pager.getCurrentItem());
	}
}
