/*
 * Reaches the sign-in screen from MakeFreeActivity and finds today's slot among the seven day
 * images. It signs in and then signs in again, checking the member's Integral in the stub store
 * after each attempt.
 */
package find;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import android.os.Looper;
import android.widget.ImageView;

import com.milarix.meituan.R;

import mine.MakeFreeActivity;
import stubserver.Store;
import testsupport.ShopTest;

/** The daily sign-in: once a day, ten points. */
public class QdylMinframenActivityTest extends ShopTest {

	@Test
	public void signsInOnceADay() {
		final MakeFreeActivity free = start(MakeFreeActivity.class, "user", login("1"));
		final QdylMinframenActivity a = start(QdylMinframenActivity.class, open(free, R.id.mt));
		// getDayOfWeek runs from 1 for Monday to 7 for Sunday, so on a Wednesday today is 2 and
		// days[2] is daythree_img.
		int today = java.time.LocalDate.now().getDayOfWeek().getValue() - 1;
		int[] days = { R.id.dayone_img, R.id.daytwo_img, R.id.daythree_img, R.id.dayfour_img, R.id.dayfive_img, R.id.daysix_img, R.id.dayseven_img };
		// the week's record has come: today shows as not signed yet
		waitFor(() -> text(a).contains("500\n我的积分")
				&& shadowOf(((ImageView) a.findViewById(days[today])).getDrawable()).getCreatedFromResId() == R.drawable.xinzhangtwo);
		a.findViewById(R.id.relative).performClick();
		waitFor(() -> dialog().equals("签到成功！"));
		assertEquals(510, Store.num(server.store.find("members", "MemberId", 1).get("Integral")), 0);
		assertEquals(R.drawable.xinzhan, shadowOf(((ImageView) a.findViewById(days[today])).getDrawable()).getCreatedFromResId());

		// The first dialog is dismissed and the looper idled so that the next dialog() read sees
		// the second reply's dialog, not the first.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		a.findViewById(R.id.relative).performClick();
		waitFor(() -> dialog().equals("今天已经签到过了，明天再来吧！"));
		// The second attempt adds nothing, so Integral stays at 510.
		assertEquals(510, Store.num(server.store.find("members", "MemberId", 1).get("Integral")), 0);
	}
}
