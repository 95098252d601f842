/*
 * Opens the merchant application from the commission screen, fills its five fields in FIELDS order
 * and submits. A blank field is refused with a toast and nothing is stored. An existing
 * application row for the member makes the server refuse, and the screen stays open after the
 * dialog; once that row is cleared, the same submit stores a row holding the typed values and
 * confirming the dialog finishes the screen.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** The merchant application: every field required, recorded by the server, success closes the screen. */
public class BusinessActivityTest extends ShopTest {

	/**
	 * Input fields in the order in which fill takes its values.
	 */
	private static final int[] FIELDS = { R.id.bess_name_ed, R.id.address_ed, R.id.name_ed, R.id.wechat_ed, R.id.phone_ed };

	private BusinessActivity fill(String... values) {
		final MakemoneyActivity money = start(MakemoneyActivity.class, "user", login("1"));
		BusinessActivity a = start(BusinessActivity.class, open(money, R.id.shangwhezuo));
		// values needs at least as many entries as FIELDS.
		for (int i = 0; i < FIELDS.length; i++) ((EditText) a.findViewById(FIELDS[i])).setText(values[i]);
		a.findViewById(R.id.go_apply).performClick();
		return a;
	}

	private static void ok() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs what the button click posted, such as finishing the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anEmptyFieldIsRefused() {
		// A single space counts as empty, so the name check trims the input.
		fill("小店", "上海市1号", " ", "zs01", "13800000001");
		assertEquals("电话号码、姓名、地址、微信号、商户名称不能为空！", ShadowToast.getTextOfLatestToast());
		assertTrue(server.store.table("businesses").isEmpty());
	}

	@Test
	public void aRefusalStaysOpenAndALaterSuccessIsRecordedAndCloses() {
		// An existing application for member 1 makes the server refuse.
		server.store.insert("businesses", "Id", 1, "MemberId", 1);
		BusinessActivity a = fill("小店", "上海市1号", "张三", "zs01", "13800000001");
		waitFor(() -> dialog().equals("您已提交过申请，请等待审核！"));
		ok();
		// A refusal leaves the screen open for another try.
		assertFalse(a.isFinishing());

		// With the earlier row gone, the same submit now succeeds.
		server.store.table("businesses").clear();
		a.findViewById(R.id.go_apply).performClick();
		waitFor(() -> dialog().equals("申请已提交，请等待审核！"));
		Map<String, Object> row = server.store.find("businesses", "MemberId", 1);
		assertEquals("小店", row.get("BusinessName"));
		assertEquals("zs01", row.get("WeChat"));
		ok();
		assertTrue(a.isFinishing());
	}
}
