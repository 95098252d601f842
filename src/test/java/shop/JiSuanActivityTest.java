/*
 * Opens the calculation screen for one period by passing a ShangQiUser that carries only the
 * YunTaoId, with i_DuobaoType 1. For a drawn period the screen's text must show each entry time,
 * their sum, the remainder and the resulting winning code. For a period not yet drawn it must show
 * the server's message in an alert.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.content.Intent;
import android.widget.TextView;
import com.milarix.meituan.R;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;
import toolutils.ShangQiUser;

/** How a drawn period's lucky number was computed from its own entries. */
@Config(qualifiers = "h2000dp")
public class JiSuanActivityTest extends ShopTest {

	private static JiSuanActivity open(String yunTaoId) {
		ShangQiUser u = new ShangQiUser();
		u.setYunTaoId(yunTaoId);
		return Robolectric.buildActivity(JiSuanActivity.class, new Intent().putExtra("shangQiUser", u).putExtra("i_DuobaoType", 1))
				.setup().get();
	}

	@Test
	public void showsTheEntriesAndTheNumbersThatGaveTheWinningCode() {
		JiSuanActivity a = open("1");
		// head_tv gets text only from the reply, so its being filled marks the screen as loaded.
		waitFor(() -> ((TextView) a.findViewById(R.id.head_tv)).length() > 0);
		String s = Screens.text(a.getWindow().getDecorView());
		// entry times 10:15:20.345 and 11:58:07.120 of period 1 (10 entries needed)
		String code = Store.text(server.store.find("periods", "YunTaoId", 1).get("Winning"));
		// Worked through: 101520345 + 115807120 = 217327465; 217327465 mod 10 = 5; 5 + 10000001 =
		// 10000006, the stored Winning code asserted below.
		assertTrue(s, s.contains("101520345") && s.contains("115807120") && s.contains("217327465 ÷ 10（总需人次）的余数 = 5")
				&& s.contains("余数 + 10000001 = " + code));
		assertEquals("10000006", code);
	}

	@Test
	public void aPeriodNotDrawnShowsTheServersMessage() {
		open("2");
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "本期还未开奖".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("本期还未开奖", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
