/*
 * Each test sets member 1's commission in the stub store, opens the commission screen and waits
 * for the rank to read 2 as the sign that it has loaded. Moving the commission empties it on the
 * server, adds it to the balance and shows 0.0; a zero commission is refused on the screen, and a
 * commission spent after loading is refused by the server. Sharing writes the promotion QR as
 * 1.jpg, decoded here, and the entries start the earning screens with the member.
 */
package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.milarix.meituan.R;

import stubserver.Store;
import testsupport.ShopTest;
import toolutils.BitmapTool;
import toolutils.Tools;
import toolutils.User;

/** The commission screen: figures, moving commission to the balance, the promotion QR, the entries. */
public class MakemoneyActivityTest extends ShopTest {

	private MakemoneyActivity open(double commission) {
		server.store.find("members", "MemberId", 1).put("BrokerageMoney", commission);
		final MakemoneyActivity a = start(MakemoneyActivity.class, "user", login("1"));
		waitFor(() -> shown(a, R.id.paiming).equals("2"));
		return a;
	}

	private static String shown(MakemoneyActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void movesTheCommissionToTheBalance() {
		MakemoneyActivity a = open(2.5);
		assertEquals("2.5", shown(a, R.id.qry_connt));
		a.findViewById(R.id.button3).performClick();
		waitFor(() -> dialog().contains("2.5"));
		Map<String, Object> m = server.store.find("members", "MemberId", 1);
		assertEquals(0, Store.num(m.get("BrokerageMoney")), 0);
		// The stub's balance of 100 plus the 2.5 moved.
		assertEquals(102.5, Store.num(m.get("Balance")), 0.001);
		assertEquals("0.0", shown(a, R.id.qry_connt));
	}

	@Test
	public void zeroCommissionIsNotMovedAndARefusalIsShown() {
		MakemoneyActivity a = open(0);
		a.findViewById(R.id.button3).performClick();
		// A zero commission is refused on the screen, before any request.
		assertEquals("您的佣金余额为零不能转入余额！", ShadowToast.getTextOfLatestToast());

		a = open(3);
		// The screen still shows 3, so the request is sent and the server refuses against the
		// lower stored amount.
		server.store.find("members", "MemberId", 1).put("BrokerageMoney", 1.0); // spent meanwhile
		a.findViewById(R.id.button3).performClick();
		waitFor(() -> dialog().equals("佣金余额不足！"));
		// The balance stays at the stub's 100.
		assertEquals(100, Store.num(server.store.find("members", "MemberId", 1).get("Balance")), 0);
	}

	@Test
	public void sharesTheMembersPromotionQrNotTheAppIcon() throws Exception {
		// the mine tab and the free-coins screen keep the app icon as icon.jpg
		BitmapTool.saveBitmap(RuntimeEnvironment.getApplication(),
				BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.icon), "icon.jpg");
		MakemoneyActivity a = open(0);
		a.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		// The image saved for sharing must decode to 100001 and not be the icon saved beforehand.
		assertEquals("100001", qr(Tools.getFileRoot(a) + File.separator + "1.jpg"));
	}

	@Test
	public void entriesOpenTheEarningScreens() {
		MakemoneyActivity a = open(0);
		int[] ids = { R.id.linearLayout1, R.id.yongjinmixi, R.id.yaoqinghaoyou, R.id.tiqujilu, R.id.shangwhezuo };
		Class<?>[] screens = { MakemonyaoqinActivity.class, BrokerageLogActivity.class, MmkeYqhyActivity.class,
				DepositLogActivity.class, BusinessActivity.class };
		for (int k = 0; k < ids.length; k++) {
			Intent i = EarnScreens.open(a, ids[k]);
			assertEquals(screens[k].getName(), i.getComponent().getClassName());
			// Every entry passes the logged-in member along.
			assertEquals("1", ((User) i.getSerializableExtra("user")).getMemberId());
			// Only the first three entries, k from 0 to 2, carry the yaoQingT extra.
			assertEquals(k < 3, i.hasExtra("yaoQingT"));
		}
	}
}
