/*
 * Covers the address screens against the stub server. The list loads the member's postal
 * addresses, the add screen saves a new one, and the edit screen opened from a row updates it. The
 * virtual address screen insists on QQ, phone and Alipay before saving. Success is read from
 * dialog messages and confirmed in the stored rows.
 */
package mine;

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

import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import testsupport.Screens;
import testsupport.ShopTest;

/** The member's addresses: the list, adding a postal and a virtual one, editing one. */
@Config(qualifiers = "h2000dp")
public class ShouhuodizhiActivityTest extends ShopTest {

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Waits for a dialog with the message. */
	private static void dialog(String msg) {
		// String.valueOf keeps the poll going while the latest dialog has no message yet.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& msg.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}

	@Test
	public void addsAPostalAddressWithItsLeadingZeroAndEditsOne() {
		login("1");
		final ShouhuodizhiActivity list = Robolectric.buildActivity(ShouhuodizhiActivity.class).setup().get();
		waitFor(() -> Screens.text(list.getWindow().getDecorView()).contains("北京市东城区长安街1号"));

		list.findViewById(R.id.button1).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		// The add screen is built from the intent the list's add button started, so it gets the
		// extras the app passes.
		ShouhuodizhioneActivity add = Robolectric.buildActivity(ShouhuodizhioneActivity.class, next).setup().get();
		type(add, R.id.recipients, "王五");
		type(add, R.id.recipients_tel, "13700000003");
		type(add, R.id.city_edit, "天津市");
		type(add, R.id.address_edit, "和平区1号");
		type(add, R.id.edit_postno, "003000");
		add.findViewById(R.id.save_set).performClick();
		dialog("添加成功");
		Map<String, Object> row = server.store.find("addresses", "receiver", "王五");
		// The post code must stay the text 003000 with its leading zeros, and the address is
		// stored as city followed by street.
		assertEquals("003000", row.get("postno"));
		assertEquals("天津市和平区1号", row.get("address"));

		ZListView l = (ZListView) list.findViewById(R.id.address_list);
		// Child 2 of the list is the row for 李四, the address with Id 2 checked below.
		l.performItemClick(l.getChildAt(2), 2, 0); // 李四
		UpDateAddressActivity edit = Robolectric.buildActivity(UpDateAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("010010", ((EditText) edit.findViewById(R.id.edit_postno)).getText().toString());
		// An emptied post code is accepted and stored as the empty string.
		type(edit, R.id.edit_postno, "");
		type(edit, R.id.recipients_tel, "13900000009");
		edit.findViewById(R.id.save_set).performClick();
		dialog("修改成功");
		assertEquals("", server.store.find("addresses", "Id", 2).get("postno"));
		assertEquals("13900000009", server.store.find("addresses", "Id", 2).get("phone"));
	}

	@Test
	public void virtualAddressNeedsEveryFieldThenIsAdded() {
		login("1");
		ShouhuodizhitwoquniActivity add = Robolectric.buildActivity(ShouhuodizhitwoquniActivity.class).setup().get();
		type(add, R.id.name_ed, "张三");
		type(add, R.id.editText_tel, "13800000001");
		type(add, R.id.editText_alipay, "zs@example.com");
		add.findViewById(R.id.button1).performClick();
		// With QQ empty the save must be refused with a toast before anything reaches the server.
		assertEquals("qq、手机、支付宝不能为空!", ShadowToast.getTextOfLatestToast());
		type(add, R.id.editText_qq, "20002");
		add.findViewById(R.id.button1).performClick();
		dialog("添加成功");
		List<Map<String, Object>> rows = server.store.where("virtualaddresses", "QQ", "20002");
		// One row with that QQ must exist, carrying the Alipay account typed.
		assertTrue(rows.size() == 1 && "zs@example.com".equals(rows.get(0).get("AliPay")));
	}
}
