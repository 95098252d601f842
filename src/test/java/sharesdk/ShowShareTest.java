/*
 * Opens MakeFreeActivity for member 1, taps the lucky-coin entry and picks item 1 of the share
 * list, which must be the Wechat platform. After the success toast, the store must show the
 * member's XingYunBi at 11. It must also hold an xingyunbilogs row for the member with Remark
 * "weixin".
 */
package sharesdk;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import cn.sharesdk.wechat.friends.Wechat;
import mine.MakeFreeActivity;
import stubserver.Store;
import testsupport.ShopTest;

/** A completed share earns the member a lucky coin. */
public class ShowShareTest extends ShopTest {

	@Test
	public void aCompletedShareEarnsALuckyCoin() {
		final MakeFreeActivity a = start(MakeFreeActivity.class, "user", login("1"));
		a.findViewById(R.id.xinyunbi).performClick();
		android.app.AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Wechat.NAME, list.getListView().getAdapter().getItem(1));
		org.robolectric.Shadows.shadowOf(list).clickOnItem(1);
		waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(11, Store.num(server.store.find("members", "MemberId", 1).get("XingYunBi")), 0);
		Map<String, Object> log = server.store.find("xingyunbilogs", "MenberId", 1);
		assertEquals("weixin", log.get("Remark"));
	}
}
