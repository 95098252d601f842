/*
 * Drives the address flow of a win end to end against the stub server: the address list is opened
 * for draw 1 as member 1, a row click records the confirm screen's Intent, and that screen is
 * built from it by hand. Saving writes to the store's wins and addresses tables, which the tests
 * read back. Reloading the list after a field is removed from a stored row must show an error
 * dialog while the list stays consistent with its adapter. The tall h2000dp screen lets the needed
 * rows be laid out as children.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** Choosing and confirming the address of a win (zero-yuan win of draw 1); the win then shows it. */
@Config(qualifiers = "h2000dp")
public class AffirmAddressActivityTest extends ShopTest {

	/**
	 * All text shown in the activity's view tree, joined into one string for contains checks.
	 */
	private static String text(Activity a) {
		return Screens.text(a.getWindow().getDecorView());
	}

	/** The address list for the win, and the confirm screen of its row (header row first). */
	private AffirmAddressActivity choose(int row) {
		// Extras read by the list: the draw id, a type of 1 and the member from login("1"), which
		// the shared ShopTest base provides.
		Intent i = new Intent().putExtra("i_YunTaoId", 1).putExtra("type", 1).putExtra("user", login("1"));
		final SelectAddressListActivity list = Robolectric.buildActivity(SelectAddressListActivity.class, i).setup().get();
		// The list loads asynchronously, so the row click waits until a known row's text is on
		// screen.
		waitFor(() -> text(list).contains("zhangsan@example.com"));
		ZListView l = (ZListView) list.findViewById(R.id.address_list);
		// Child index and position are the same here because the header is child 0, so row 1 is
		// the first address.
		l.performItemClick(l.getChildAt(row), row, 0);
		// Under Robolectric the click only records the started Intent; the confirm screen is then
		// built from it.
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(AffirmAddressActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(AffirmAddressActivity.class, next).setup().get();
	}

	@Test
	public void chosenAddressKeepsItsPostCodeAndIsShownByTheWin() {
		AffirmAddressActivity a = choose(2); // 李四, post code 010010
		assertEquals("010010", ((EditText) a.findViewById(R.id.edit_postno)).getText().toString());
		a.findViewById(R.id.save_set).performClick();
		// Saving answers from the server before the next screen starts; peeking leaves the Intent
		// in place for getNextStartedActivity below.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Map<String, Object> win = server.store.find("wins", "Zero", 1);
		// The win's Status is expected to become 3 after the save; Store.num reads the stored
		// value as a number.
		assertEquals(3, (int) Store.num(win.get("Status")));
		assertEquals("010010", server.store.find("addresses", "Id", 2).get("postno"));

		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(WinDetailActivity.class.getName(), next.getComponent().getClassName());
		final WinDetailActivity d = Robolectric.buildActivity(WinDetailActivity.class, next).setup().get();
		// The win screen fetches the win itself, so the address and the confirmation notice appear
		// only after its request returns.
		waitFor(() -> text(d).contains("北京市东城区长安街1号") && text(d).contains("已确认收货地址，等待发货"));
	}

	@Test
	public void addressRepliesLackingAFieldAreReported() {
		Intent i = new Intent().putExtra("i_YunTaoId", 1).putExtra("type", 1).putExtra("user", login("1"));
		ActivityController<SelectAddressListActivity> c = Robolectric.buildActivity(SelectAddressListActivity.class, i).setup();
		waitFor(() -> text(c.get()).contains("zhangsan@example.com"));
		// The stored row is edited in place, so the next reload's reply lacks that field.
		server.store.find("virtualaddresses", "Id", 1).remove("QQ"); // the second reply lacks a field
		reloadIsReported(c);
		server.store.find("addresses", "Id", 1).remove("postno"); // the first one too
		reloadIsReported(c);
	}

	/** Coming back reloads the list: the error is shown and the list shows what it holds. */
	private static void reloadIsReported(ActivityController<SelectAddressListActivity> c) {
		// The full trip back through the lifecycle, as when returning from another screen, makes
		// the list reload.
		c.pause().stop().restart().start().resume();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "连接服务器失败！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ZListView l = (ZListView) c.get().findViewById(R.id.address_list);
		// After the failed reload the list's item count must still match its adapter.
		assertEquals(l.getAdapter().getCount(), l.getCount());
		// Closes the error dialog before the next reload.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void emptyPostCodeIsSentAsTypedAndAnEmptyReceiverIsRefused() {
		AffirmAddressActivity a = choose(1);
		((EditText) a.findViewById(R.id.edit_postno)).setText("");
		((EditText) a.findViewById(R.id.recipients)).setText("");
		a.findViewById(R.id.save_set).performClick();
		// The empty receiver is refused on the screen with a toast, before any request is sent.
		assertEquals("收件人、联系电话、地址不能为空!", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.recipients)).setText("王五");
		a.findViewById(R.id.save_set).performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		// The emptied post code reaches the store as an empty string; it is neither refused nor
		// dropped.
		assertEquals("", server.store.find("addresses", "Id", 1).get("postno"));
		assertEquals("王五", server.store.find("wins", "Zero", 1).get("receiver"));
	}
}
