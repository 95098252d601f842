package melvovik;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.Screens;
import testsupport.ShopTest;

/** The past reveals of all goods (second version), opened from the latest-reveal details. */
public class MessqinwangjiexiaoActivityTest extends ShopTest {

	@Test
	public void showsEachRevealedPeriodWithItsWinner() {
		MessqinwangjiexiaoActivity a = Robolectric.buildActivity(MessqinwangjiexiaoActivity.class).setup().get();
		waitFor(() -> Screens.text(a.getWindow().getDecorView()).contains("测试用户"));
		String s = Screens.text(a.getWindow().getDecorView());
		// period 1 of goods 1: lucky number, the winner's 10 entries, member id 1
		assertTrue(s, s.contains("10000006") && s.contains("2024-05-01 12:01:07") && s.contains("本期参与：\n10\n") && s.contains("用户ID：\n1\n"));
	}
}
