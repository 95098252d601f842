/*
 * Tests the ranking screen against the stub's entries table. open logs member 1 in and passes the
 * member as the user extra. The first test adds entries so that the money ranking and the
 * purchase-count ranking order members differently. The others make the server refuse or stop,
 * then check that old rows are cleared and that the connection failure is reported.
 */
package lordator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import stubserver.Req;
import testsupport.Screens;
import testsupport.ShopTest;

/** The ranking by money spent and by number of purchases. */
@Config(qualifiers = "h2000dp")
public class PhbAivityTest extends ShopTest {

	private PhbAivity open() {
		return Robolectric.buildActivity(PhbAivity.class, new Intent().putExtra("user", login("1"))).setup().get();
	}

	private static String first(PhbAivity a) {
		return ((TextView) a.findViewById(R.id.name_uesr_1)).getText().toString();
	}

	@Test
	public void richListThenPurchaseCountList() {
		// One 50-share entry for member 2 and two one-share entries for member 3 put member 2
		// first by amount, while member 1, with 5 purchases, leads the count list.
		server.store.insert("entries", "Id", 6L, "YunTaoId", 4L, "MemberId", 2L, "quantity", 50L, "Dt", "2024-05-03 10:00:00.000", "WinCode", "");
		for (long i = 7; i <= 8; i++)
			server.store.insert("entries", "Id", i, "YunTaoId", 4L, "MemberId", 3L, "quantity", 1L, "Dt", "2024-05-03 11:00:00.000", "WinCode", "");
		final PhbAivity a = open();
		final ListView list = (ListView) a.findViewById(R.id.listVceha);
		// Three ranked members give three rows; the top names also fill the labels name_uesr_1 to
		// name_uesr_3.
		waitFor(() -> list.getChildCount() == 3);
		assertEquals("小明", first(a)); // 50 entries bought
		assertEquals("阿花", ((TextView) a.findViewById(R.id.name_uesr_3)).getText().toString());
		String row1 = Screens.text(list.getChildAt(1));
		// The second row is member 1, showing 35.0 and 2.
		assertTrue(row1, row1.contains("测试用户") && row1.contains("35.0") && row1.contains("2"));

		// radioButton2 switches to the purchase-count ranking.
		a.findViewById(R.id.radioButton2).performClick();
		waitFor(() -> "测试用户".equals(first(a))); // 5 purchases
		assertEquals("小明", ((TextView) a.findViewById(R.id.name_uesr_3)).getText().toString());
		waitFor(() -> Screens.text(list.getChildAt(0)).contains("5.0"));
	}

	@Test
	public void aRefusedListLeavesNoOldRows() {
		PhbAivity a = open();
		final ListView list = (ListView) a.findViewById(R.id.listVceha);
		waitFor(() -> Screens.rows(list) > 0);
		// The purchase-count request now fails; the list must empty instead of keeping the money
		// rows.
		server.on("TopDuoBao", r -> Req.fail("忙"));
		a.findViewById(R.id.radioButton2).performClick();
		waitFor(() -> Screens.rows(list) == 0);
		a.findViewById(R.id.radioButton1).performClick();
		waitFor(() -> Screens.rows(list) > 0);
		// Then the money request fails too, emptying rows that were loaded a moment before.
		server.on("TopRich", r -> Req.fail("忙"));
		a.findViewById(R.id.radioButton1).performClick();
		waitFor(() -> Screens.rows(list) == 0);
	}

	@Test
	public void unreachableServerIsReported() {
		// With the server stopped, the first load fails and a dialog reports it.
		server.stop();
		open();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "连接服务器失败！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("连接服务器失败！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
