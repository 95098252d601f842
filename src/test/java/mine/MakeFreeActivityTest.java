/*
 * Sets member 1's today's points to 80, waits for the points figures, then clicks each entry and
 * compares the screen it starts. The exchange entry must also carry the member's points, 500, in
 * its Intent.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import android.content.Intent;

import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import find.QdylMinframenActivity;
import find.XiMainActivity;
import shuju.integral.Integral;
import testsupport.ShopTest;

/** The free-coins screen: the member's points and the entries to the points screens. */
public class MakeFreeActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsThePointsAndOpensThePointsScreens() {
		server.store.find("members", "MemberId", 1).put("IntegralBK", 80);
		final MakeFreeActivity a = start(MakeFreeActivity.class, "user", login("1"));
		waitFor(() -> text(a).contains("500\n我的积分\n0\n今日积分\n80\n"));
		// The click is repeated until it records a started screen.
		waitFor(() -> open(a, R.id.yqhy) != null);

		int[] ids = { R.id.mt, R.id.linearLayout1, R.id.jfmingxi, R.id.banzzx };
		Class<?>[] screens = { QdylMinframenActivity.class, XiMainActivity.class, JifenmingxiActivity.class, WebViewActivity.class };
		for (int k = 0; k < ids.length; k++)
			assertEquals(screens[k].getName(), open(a, ids[k]).getComponent().getClassName());
		// The exchange entry is checked apart from the others because of its extra.
		Intent i = open(a, R.id.jfsh);
		assertEquals(MakejfdhActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(500, ((Integral) i.getSerializableExtra("integral")).getIntegral(), 0);
	}
}
