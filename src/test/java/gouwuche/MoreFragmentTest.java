/*
 * Tests the cart tab of MainActivity against the stub server's carts and periods tables. The
 * static cart helper is shared with the checkout tests. It starts the launcher and switches to the
 * cart tab by broadcast. It then waits until the fragment is resumed, its progress dialog is gone,
 * and either a row or the empty-cart view is shown. The tests press plus, minus and delete on
 * rows, read the total bar, and compare the screen with the stored quantities.
 */
package gouwuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import lordator.Mesment;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** The cart tab (lines from the server, quantity within what is left, delete, total, checkout). */
@Config(qualifiers = "h2000dp")
public class MoreFragmentTest extends ShopTest {

	/** Opens the cart tab of the launcher as the tab broadcast does and waits for the member's lines. */
	static MainActivity cart(ShopTest t) {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The extra value 3 selects the cart tab; MoreFragment is in main_frame only once this
		// broadcast has been handled.
		main.sendBroadcast(new Intent("com.duobao.FRAMEMTRECEIVE").putExtra("FRAMEMTRECEIVE", 3));
		// resumed, its list request answered (the progress dialog gone) and shown: rows laid out, or the empty-cart view
		waitFor(() -> {
			android.support.v4.app.Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
			android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// A ProgressDialog still showing means the list request is unanswered; without this
			// check the view tests could pass on a list that has not been filled yet.
			return f instanceof MoreFragment && f.isResumed() && !(d instanceof android.app.ProgressDialog && d.isShowing())
					&& (main.findViewById(R.id.gouwulistView).findViewById(R.id.sum_btn) != null
							|| main.findViewById(R.id.go_duobao_layout).getVisibility() == View.VISIBLE);
		});
		return main;
	}

	private static String total(MainActivity main) {
		// Reads the total label from the bar that holds the settle button, in the form 合计：N元.
		View bar = (View) main.findViewById(R.id.jiesuan_button).getParent();
		return ((TextView) bar.findViewById(R.id.paiming)).getText().toString();
	}

	@Test
	public void cartShowsLinesChangesQuantityDeletesAndSettles() {
		login("1");
		final MainActivity main = cart(this);
		final Map<String, Object> line = server.store.find("carts", "CartId", 1);
		assertTrue(Screens.text(main.findViewById(R.id.gouwulistView)).contains("不锈钢保温杯"));
		// With one line of quantity 1 the total is 1; after one plus it is 2.
		assertEquals("合计：1元", total(main));

		// Finding sum_btn through the list returns the first row's plus button, the only row while
		// the cart has one line.
		main.findViewById(R.id.gouwulistView).findViewById(R.id.sum_btn).performClick();
		// Plus is sent to the server; waiting on the stored quantity makes sure the round trip is
		// done before the total is read.
		waitFor(() -> Store.num(line.get("Quantity")) == 2);
		assertEquals("合计：2元", total(main));

		main.findViewById(R.id.jiesuan_button).performClick();
		Intent checkout = shadowOf(main).getNextStartedActivity();
		assertEquals(JiesuanActivityActivity.class.getName(), checkout.getComponent().getClassName());
		// The sum extra carries the shown total (2 after one plus), and the goods extra has one
		// element per cart line.
		assertEquals(2, checkout.getIntExtra("sum", 0));
		assertEquals(1, ((List<?>) checkout.getSerializableExtra("goods")).size());

		// Deleting the only line removes it from the store and swaps the list for the empty-cart
		// view, whose button leads to the home tab (Mesment).
		main.findViewById(R.id.gouwulistView).findViewById(R.id.del).performClick();
		waitFor(() -> main.findViewById(R.id.go_duobao_layout).getVisibility() == View.VISIBLE);
		assertTrue(server.store.table("carts").isEmpty());
		main.findViewById(R.id.go_duobao).performClick();
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof Mesment);
	}

	@Test
	public void plusCountsUpToWhatIsLeftOfThePeriod() {
		server.store.find("carts", "CartId", 1).put("Quantity", 2L); // period 3 has 3 entries left
		login("1");
		MainActivity main = cart(this);
		View row = main.findViewById(R.id.gouwulistView);
		row.findViewById(R.id.sum_btn).performClick();
		assertEquals("合计：3元", total(main)); // shown at once, before the server's answer
		waitFor(() -> Store.num(server.store.find("carts", "CartId", 1).get("Quantity")) == 3);
		// At 3 the period has nothing left, so this second plus must not raise the count.
		main.findViewById(R.id.gouwulistView).findViewById(R.id.sum_btn).performClick();
		// The wait ends once the row's count reads 3 and the total is filled, so the store check
		// below runs after the refused press.
		waitFor(() -> !total(main).isEmpty() && "3".equals(((TextView) main.findViewById(R.id.gouwulistView).findViewById(R.id.hottest)).getText().toString()));
		assertEquals(3.0, Store.num(server.store.find("carts", "CartId", 1).get("Quantity")), 0);
		assertEquals("合计：3元", total(main));
	}

	@Test
	public void theLineMovedUpByADeleteShowsAndKeepsItsOwnQuantity() {
		final Map<String, Object> b = server.store.insert("carts", "CartId", 2L, "MemberId", 1L, "YunTaoId", 5L, "Quantity", 5L);
		login("1");
		final ListView l = (ListView) cart(this).findViewById(R.id.gouwulistView);
		View box = Screens.row(l, 0).findViewById(R.id.num_edit); // the user starts editing the first line, then deletes it
		long t = SystemClock.uptimeMillis();
		box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
		Screens.row(l, 0).findViewById(R.id.del).performClick();
		waitFor(() -> Screens.rows(l) == 1);
		assertEquals("5", ((TextView) Screens.row(l, 0).findViewById(R.id.num_edit)).getText().toString());
		Screens.row(l, 0).findViewById(R.id.sub_btn).performClick();
		waitFor(() -> Store.num(b.get("Quantity")) == 4);
		Screens.row(l, 0).findViewById(R.id.sum_btn).performClick(); // back to 5, more than the deleted line had left
		// Waiting for any change from 4 and then asserting 5 shows that plus was checked against
		// this line's period, not the deleted one's.
		waitFor(() -> Store.num(b.get("Quantity")) != 4);
		assertEquals(5.0, Store.num(b.get("Quantity")), 0);
	}

	@Test
	@Config(qualifiers = "h470dp")
	public void plusOnALineScrolledIntoViewChangesThatLine() {
		// Three more lines make four rows, more than fit on the h470dp screen, so the last must be
		// scrolled into view.
		server.store.insert("carts", "CartId", 2L, "MemberId", 1L, "YunTaoId", 2L, "Quantity", 1L);
		server.store.insert("carts", "CartId", 3L, "MemberId", 1L, "YunTaoId", 4L, "Quantity", 1L);
		final Map<String, Object> last = server.store.insert("carts", "CartId", 4L, "MemberId", 1L, "YunTaoId", 5L, "Quantity", 1L);
		login("1");
		final ListView l = (ListView) cart(this).findViewById(R.id.gouwulistView);
		waitFor(() -> {
			// Scrolls 50 px per round until the last adapter position is visible.
			l.scrollListBy(50);
			return l.getLastVisiblePosition() == l.getCount() - 1;
		});
		Screens.row(l, 3).findViewById(R.id.sum_btn).performClick();
		// Waits until some line reaches 2, then the asserts check which one did.
		waitFor(() -> server.store.table("carts").stream().anyMatch(x -> Store.num(x.get("Quantity")) == 2));
		assertEquals(2.0, Store.num(last.get("Quantity")), 0);
		assertEquals(1.0, Store.num(server.store.find("carts", "CartId", 1).get("Quantity")), 0);
	}

	@Test
	public void emptyCartCannotSettle() {
		// Emptying the table before login makes the cart load empty, so cart returns on the
		// empty-cart view.
		server.store.table("carts").clear();
		login("1");
		MainActivity main = cart(this);
		main.findViewById(R.id.jiesuan_button).performClick();
		assertEquals("您还没有商品哦！赶紧去夺宝吧", ShadowToast.getTextOfLatestToast());
		// Null means the settle press started no activity.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}
}
