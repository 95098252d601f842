package testsupport;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.ShopTest.waitFor;

import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/** What a screen shows, as text; a list's rows. */
public final class Screens {

	private Screens() {
	}

	/** The texts of all shown TextViews below the view, one per line. */
	public static String text(View v) {
		StringBuilder b = new StringBuilder();
		collect(v, b);
		return b.toString();
	}

	private static void collect(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
	}

	/** The number of rows of the list, without its header and footer views. */
	public static int rows(ListView l) {
		return l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
	}

	/** The shown view of the list's row at the index (first row 0). */
	public static View row(ListView l, int index) {
		return l.getChildAt(l.getHeaderViewsCount() + index - l.getFirstVisiblePosition());
	}

	/** Holds a drag on the banner pager for the millis (an auto-scroll tick falls then), lets go and waits for it to scroll on. */
	public static void dragThroughATick(ViewPager pager, long millis) {
		long t = SystemClock.uptimeMillis();
		int y = pager.getHeight() / 2;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 260, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 260, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		final int settled = pager.getCurrentItem();
		waitFor(() -> pager.getCurrentItem() != settled);
	}

	/** Scrolls the list to its top and pulls down there from its second row (refresh). */
	public static void pullDown(ListView l) {
		waitFor(() -> {
			l.scrollListBy(-1000);
			return l.getFirstVisiblePosition() == 0;
		});
		int y = row(l, 1).getTop() + 1;
		long t = SystemClock.uptimeMillis();
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y + 1000, 0));
	}

	/** Scrolls the list to its end and pulls up there (load more). */
	public static void pullUp(ListView l) {
		waitFor(() -> {
			l.scrollListBy(1000);
			return l.getLastVisiblePosition() == l.getCount() - 1;
		});
		long t = SystemClock.uptimeMillis();
		l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
		l.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
	}
}
