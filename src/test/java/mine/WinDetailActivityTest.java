/*
 * Opens the win detail screen for period 1 as member 1 and checks its content, then the receipt
 * button against the stub server. A shipped win must move to status 5, swap the receipt button for
 * the share button and pass the win to the share screen. A win at status 3 must get the server's
 * refusal and keep its status.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.R;

import android.content.Intent;
import android.view.View;
import baskshare.activity.ShareOrderActivity;
import shuju.win.WinDetail;
import stubserver.Store;
import testsupport.Screens;
import testsupport.ShopTest;

/** A win's detail: the item, its address, the order flow, confirming receipt, the share step. */
@Config(qualifiers = "h2000dp")
public class WinDetailActivityTest extends ShopTest {

	private WinDetailActivity open() {
		Intent i = new Intent().putExtra("user", login("1")).putExtra("i_YunTaoId", 1).putExtra("type", 0).putExtra("ShareStatus", "未晒单");
		final WinDetailActivity a = Robolectric.buildActivity(WinDetailActivity.class, i).setup().get();
		// The confirmed-address step text marks the order flow as loaded.
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("已确认收货地址"));
		return a;
	}

	@Test
	public void shippedWinShowsFlowConfirmsReceiptAndOpensTheShareStep() {
		final WinDetailActivity a = open();
		String s = Screens.text(a.getWindow().getDecorView());
		assertTrue(s, s.contains("手机充值卡10元") && s.contains("上海市浦东新区世纪大道100号") && s.contains("商品已发货，快递单号 SF1000000001"));
		a.findViewById(R.id.affirm_over).performClick();
		// The share button becoming visible shows the reply was handled, so the stored status and
		// the hidden receipt button can be read right after.
		waitFor(() -> a.findViewById(R.id.go_sd).getVisibility() == View.VISIBLE);
		assertEquals(5, (int) Store.num(server.store.find("wins", "OId", 1).get("Status")));
		assertEquals(View.GONE, a.findViewById(R.id.affirm_over).getVisibility());

		a.findViewById(R.id.go_sd).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ShareOrderActivity.class.getName(), next.getComponent().getClassName());
		// The share screen must receive the win itself as a WinDetail extra.
		assertEquals(1, ((WinDetail) next.getSerializableExtra("winDetail")).getYunTaoId());
	}

	@Test
	public void receiptBeforeShippingShowsTheServersRefusal() {
		// The stored status is set to 3 before opening and must be unchanged after the refused
		// confirmation.
		server.store.find("wins", "OId", 1).put("Status", 3L);
		final WinDetailActivity a = open();
		a.findViewById(R.id.affirm_over).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "商品还未发货".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("商品还未发货", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(3, (int) Store.num(server.store.find("wins", "OId", 1).get("Status")));
	}
}
