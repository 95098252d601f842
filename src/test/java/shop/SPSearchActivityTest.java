/*
 * Drives SPSearchActivity for member 1. search() types words into title_edit and taps the search
 * button, and rows() and row() read the result list without its headers. Tests insert extra
 * matching goods to get two pages, stop the server to make a search fail, and check the cart table
 * after adding a result.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** Goods search: results for the typed words, paged; a new search starts again at page 1. */
@Config(qualifiers = "h2000dp")
public class SPSearchActivityTest extends ShopTest {

	private SPSearchActivity a;

	private void open() {
		a = Robolectric.buildActivity(SPSearchActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
	}

	private void search(String words) {
		((EditText) a.findViewById(R.id.title_edit)).setText(words);
		a.findViewById(R.id.rigth_img).performClick();
	}

	private int rows() {
		return Screens.rows((ZListView) a.findViewById(R.id.listView1));
	}

	private View row(int index) {
		return Screens.row((ZListView) a.findViewById(R.id.listView1), index);
	}

	@Test
	public void searchShowsMatchesPagedAndANewSearchStartsAtPageOne() {
		// Eleven added names with 保温杯 plus one seeded match give 12 results: a first page of 10,
		// then 2 more after pulling up.
		for (int i = 0; i < 11; i++)
			server.store.insert("periods", "YunTaoId", 10L + i, "GoodsId", 10L + i, "CategoryId", 3L, "Name", "旅行保温杯" + i, "Number", 1L,
					"price", 20L, "QuantityTotal", 100L, "Quantity", 0L, "State", "0", "AnnouncedTime", "", "MemberId", 0L, "Winning", "");
		open();
		search("保温杯");
		waitFor(() -> rows() == 10);
		Screens.pullUp((ZListView) a.findViewById(R.id.listView1));
		waitFor(() -> rows() == 12);

		// The new word must replace the twelve rows with its single match rather than append to
		// them.
		search("耳机");
		waitFor(() -> rows() == 1);
		assertEquals("蓝牙耳机", ((TextView) row(0).findViewById(R.id.t11)).getText().toString());
	}

	@Test
	public void aFailedSearchLeavesNoOldRows() {
		open();
		search("耳机");
		waitFor(() -> rows() == 1);
		// With the server stopped the second search fails, yet the rows of the first must still be
		// removed.
		server.stop();
		search("手机");
		waitFor(() -> rows() == 0);
	}

	@Test
	public void emptyKeywordIsRefusedAndARowGoesToTheCart() {
		open();
		search(" ");
		assertEquals("关键字不能为空!", ShadowToast.getTextOfLatestToast());
		// A blank keyword is refused with a toast, and the list stays empty.
		assertEquals(0, rows());

		search("耳机");
		waitFor(() -> rows() == 1);
		row(0).findViewById(R.id.imageView2).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& a.getString(R.string.add_gouwuche).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals(a.getString(R.string.add_gouwuche), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		boolean inCart = false;
		// Member 1's cart must hold period 2, the period of the single match.
		for (java.util.Map<String, Object> c : server.store.where("carts", "MemberId", 1))
			inCart |= Store.text(c.get("YunTaoId")).equals("2");
		assertTrue(inCart);
	}
}
