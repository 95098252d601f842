package mine;

import static mine.EarnScreens.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.milarix.meituan.R;

import testsupport.ShopTest;

/** The lucky-coins page explains the coins and closes from its image. */
public class XinyunbiActivityTest extends ShopTest {

	@Test
	public void explainsTheCoinsAndCloses() {
		XinyunbiActivity a = start(XinyunbiActivity.class);
		assertTrue(text(a).contains("幸运币"));
		a.findViewById(R.id.hfimageVie).performClick();
		assertTrue(a.isFinishing());
	}
}
