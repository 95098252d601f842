/*
 * Builds the quick-login screen and checks that tapping hfimageVie finishes it.
 */
package galrevia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** Quick login opens and its back image closes it. */
public class KuaishudengruActivityTest extends ShopTest {

	@Test
	public void opensAndGoesBack() {
		KuaishudengruActivity a = Robolectric.buildActivity(KuaishudengruActivity.class).setup().get();
		// No waitFor is needed, because the finishing happens within the click itself.
		a.findViewById(R.id.hfimageVie).performClick();
		assertTrue(a.isFinishing());
	}
}
