package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import java.io.File;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.milarix.meituan.R;

import stubserver.Req;
import testsupport.ShopTest;
import toolutils.Tools;

/** Invite friends: the rebate figures, the latest rewards, and sharing the member's code as a QR image. */
public class MmkeYqhyActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsTheRebatesAndSharesTheCodeAsQr() throws Exception {
		final MakemoneyActivity money = start(MakemoneyActivity.class, "user", login("1"));
		waitFor(() -> text(money).contains("2\n累计邀请"));
		final MmkeYqhyActivity a = start(MmkeYqhyActivity.class, open(money, R.id.yaoqinghaoyou));
		waitFor(() -> text(a).contains("阿花"));
		assertTrue(text(a), text(a).contains("累计返利：￥1.1\n一级好友：1人\n返利：\n0.5\n二级好友：1人\n返利：\n0.6"));
		assertTrue(text(a), text(a).contains("3\n阿花\n累计返利：￥0.6\n2\n小明\n累计返利：￥0.5\n"));

		a.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		assertEquals("100001", qr(Tools.getFileRoot(a) + File.separator + "1.jpg"));
	}

	@Test
	public void fetchesTheFiguresWhenTheCallerHasNone() {
		// the sign-in screen passes only the member
		final MmkeYqhyActivity a = start(MmkeYqhyActivity.class, "user", login("1"));
		waitFor(() -> text(a).contains("累计返利：￥1.1"));
	}

	@Test
	public void aMemberWithoutFiguresSeesTheScreen() {
		server.on("UserInviterTotal", r -> Req.ok("", new ArrayList<Object>()));
		final MmkeYqhyActivity a = start(MmkeYqhyActivity.class, "user", login("1"));
		long end = System.currentTimeMillis() + 500;
		waitFor(() -> text(a).contains("阿花") && System.currentTimeMillis() > end); // both replies have landed by now
		assertNull(open(a, R.id.textView17)); // no figures to hand to the reward log
	}
}
