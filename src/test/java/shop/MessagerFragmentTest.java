/*
 * Exercises MainActivity's goods tab. open() starts MainActivity, taps the second tab and waits
 * until MessagerFragment sits in main_frame with rows listed. main is replaced on each open(), so
 * the helpers read the latest screen. choose() clicks an expand tab and then an entry of the
 * drop-down list that panel() takes from the latest popup window. Tests match rows and names
 * against the server's store, which they change to force a failed filter, an extra page or a
 * refused add.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import ExpandTab.ExpandTabView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import galrevia.GalreviaActivity;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** The all-goods tab: categories and sorting through the expand tabs, paging, add to cart, the search entry. */
@Config(qualifiers = "h2000dp")
public class MessagerFragmentTest extends ShopTest {

	private MainActivity main;

	private void open() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab2).performClick();
		// Both conditions are needed: the fragment is attached before its first reply fills the
		// list.
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MessagerFragment && rows() > 0);
	}

	private ZListView list() {
		return (ZListView) main.findViewById(R.id.listView1);
	}

	private int rows() {
		// list() is null while another tab's fragment is shown, and that counts as no rows.
		return list() == null ? 0 : Screens.rows(list());
	}

	private View row(int index) {
		return Screens.row(list(), index);
	}

	private String name(int index) {
		return ((TextView) row(index).findViewById(R.id.t11)).getText().toString();
	}

	/** The list shown in the expand tabs' drop-down. */
	private static ListView panel() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The drop-down's list is the first child of the popup's content view; the latest popup is
		// the one the last tab click opened.
		return (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
	}

	/** Opens the expand tab at the index and picks the entry of its list at the position. */
	private void choose(int tab, int position) {
		ExpandTabView tabs = (ExpandTabView) main.findViewById(R.id.expandtab_view);
		tabs.getChildAt(tab).performClick();
		panel().performItemClick(null, position, position);
	}

	@Test
	public void categoryAndSortChoicesFilterAndOrderTheGoods() {
		open();
		ExpandTabView tabs = (ExpandTabView) main.findViewById(R.id.expandtab_view);
		tabs.getChildAt(0).performClick();
		// The category panel must list four entries before one is picked; index 2 is the category
		// with two goods.
		waitFor(() -> panel().getCount() == 4);
		panel().performItemClick(null, 2, 2); // 数码
		waitFor(() -> rows() == 2);
		assertEquals("数码", tabs.getTitle(0));
		choose(1, 3); // price low to high
		waitFor(() -> rows() == 2 && name(0).endsWith("蓝牙耳机") && name(1).endsWith("智能手机")); // the list is empty while it loads
		choose(1, 2); // most entries left first
		waitFor(() -> rows() == 2 && name(0).endsWith("智能手机"));
		assertEquals(2, rows());

		((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(0).performClick(); // a new visit: unfiltered, newest first
		main.findViewById(R.id.main_tab2).performClick();
		// Leaving and entering the tab again drops the filter, so all four seeded goods return,
		// newest first.
		waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof MessagerFragment && rows() == 4
				&& name(0).endsWith("手机充值卡10元"));
		tabs = (ExpandTabView) main.findViewById(R.id.expandtab_view);
		assertEquals("所有商品", tabs.getTitle(0));
		assertEquals("最新揭晓", tabs.getTitle(1));
	}

	@Test
	public void aFailedFilterChangeLeavesNoOldRows() {
		open();
		((ExpandTabView) main.findViewById(R.id.expandtab_view)).getChildAt(0).performClick();
		waitFor(() -> panel().getCount() == 4);
		// With the server stopped the filter's request fails, and the old rows must be cleared
		// rather than kept.
		server.stop();
		panel().performItemClick(null, 2, 2); // 数码
		waitFor(() -> rows() == 0);
	}

	@Test
	public void pullingUpLoadsTheNextPage() {
		// Ten added goods plus the four seeded ones give 14: the first page shows 10 and pulling
		// up brings the other 4.
		for (int i = 0; i < 10; i++)
			server.store.insert("periods", "YunTaoId", 10L + i, "GoodsId", 10L + i, "CategoryId", 3L, "Name", "商品" + i, "Number", 1L,
					"price", 20L + i, "QuantityTotal", 100L, "Quantity", 0L, "State", "0", "AnnouncedTime", "", "MemberId", 0L, "Winning", "");
		open();
		assertEquals(10, rows());
		Screens.pullUp(list());
		waitFor(() -> rows() == 14);
	}

	@Test
	public void addToCartNeedsLoginChangesTheCartAndShowsARefusal() {
		open();
		// Without a login, the cart button opens GalreviaActivity instead of adding.
		row(0).findViewById(R.id.imageView2).performClick();
		assertEquals(GalreviaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		login("1");
		// Opened again so the new screen sees the member just stored in LoginDB.
		open();
		assertTrue(name(1).endsWith("智能手机")); // newest first
		row(1).findViewById(R.id.imageView2).performClick();
		waitFor(() -> main.findViewById(R.id.main_tab3) != null
				&& ((TextView) main.findViewById(R.id.main_tab3)).getText().toString().equals(main.getString(R.string.ui_tab_cart_new)));
		Map<String, Object> line = null;
		// Looks for member 1's cart line for period 4, the period in the second row.
		for (Map<String, Object> c : server.store.where("carts", "MemberId", 1))
			if (Store.text(c.get("YunTaoId")).equals("4")) line = c;
		assertEquals(1, (int) Store.num(line.get("Quantity")));

		// With Quantity set to 1999 the server refuses the next add, and its alert must contain
		// 满员.
		server.store.find("periods", "YunTaoId", 4).put("Quantity", 1999L);
		row(1).findViewById(R.id.imageView2).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("满员"));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("满员"));
	}

	@Test
	public void searchEntryOpensTheSearchWithTheMember() {
		login("1");
		open();
		main.findViewById(R.id.search).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SPSearchActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", ((toolutils.User) next.getSerializableExtra("user")).getMemberId());
	}
}
