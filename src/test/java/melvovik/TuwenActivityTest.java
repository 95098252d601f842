/*
 * Starts the screen through Robolectric with no extras and checks that its whole view tree reads
 * as the title line followed by the empty-content notice.
 */
package melvovik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.Screens;
import testsupport.ShopTest;

/** The plain picture-and-text page opened from the latest-reveal details. */
public class TuwenActivityTest extends ShopTest {

	@Test
	public void showsThePage() {
		TuwenActivity a = Robolectric.buildActivity(TuwenActivity.class).setup().get();
		assertEquals("图文详情\n暂无图文详情\n", Screens.text(a.getWindow().getDecorView()));
	}
}
