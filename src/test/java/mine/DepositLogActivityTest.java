package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** J37: the withdrawals, moved to the balance (left tab) or taken as cash (right tab). */
public class DepositLogActivityTest extends ShopTest {

	@Test
	@Config(qualifiers = "h2000dp")
	public void showsEachTabsWithdrawals() {
		final DepositLogActivity a = start(DepositLogActivity.class, "user", login("1"));
		waitFor(() -> text(a).contains("1.5\n转入余额"));
		assertFalse(text(a).contains("提现成功"));

		a.findViewById(R.id.radiorigth).performClick();
		waitFor(() -> text(a).contains("2024-04-25 15:00:00\n5.0\n提现成功"));
		assertFalse(text(a).contains("1.5"));
	}
}
