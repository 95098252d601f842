/*
 * Opens the zero-yuan list on a 2000dp-tall screen so that its rows are laid out. It waits until
 * the draws have arrived, compares the shown text and then taps the first draw row.
 */
package find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.ListView;
import lorbenia.Datum;
import testsupport.Screens;
import testsupport.ShopTest;

/** The list of zero-yuan draws on sale; a tap opens the draw's detail with its "datum". */
@Config(qualifiers = "h2000dp")
public class LingyuanduobaoMfrActivityTest extends ShopTest {

	@Test
	public void listsDrawsOnSaleAndOpensOne() {
		final LingyuanduobaoMfrActivity a = Robolectric.buildActivity(LingyuanduobaoMfrActivity.class).setup().get();
		waitFor(() -> Screens.text(a.findViewById(R.id.ui_list)).contains("蓝牙音箱"));
		String shown = Screens.text(a.findViewById(R.id.ui_list));
		assertTrue(shown.contains("(第2期) 幸运话费卡5元"));
		assertFalse(shown.contains("(第1期) 幸运话费卡5元")); // drawn, no longer on sale

		ListView list = (ListView) a.findViewById(R.id.ui_list);
		// Rows that are not a Datum, such as headers, are skipped, so p stops at the first draw
		// row; because period 1 has been drawn, that row is draw 3.
		int p = 0;
		while (!(list.getItemAtPosition(p) instanceof Datum)) p++;
		list.performItemClick(null, p, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(LyxiqActivity.class.getName(), next.getComponent().getClassName());
		// The draw travels to the detail as a Serializable "datum" extra.
		assertEquals(Integer.valueOf(3), ((Datum) next.getSerializableExtra("datum")).getId());
	}
}
