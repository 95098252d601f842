/*
 * Opens the promotion QR screen for member 1 and checks that the shown code, the image view and
 * the saved 1.jpg agree. It then checks that the right-hand title action writes the file again.
 * decode reads the file with desktop ImageIO and ZXing, so the check is on the pixels written
 * rather than on app state.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.milarix.meituan.R;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import testsupport.ShopTest;
import toolutils.Tools;

/** On opening, the screen shows the promotion QR and its image file holds the member's promotion code. */
public class QRImageActivityTest extends ShopTest {

	@Test
	public void showsTheQrOnOpeningAndItsFileDecodesToThePromotionCode() throws Exception {
		final QRImageActivity a = Robolectric.buildActivity(QRImageActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
		assertTrue(((TextView) a.findViewById(R.id.my_tui_code)).getText().toString().contains("100001"));
		final File f = new File(Tools.getFileRoot(a) + File.separator + "1.jpg");
		final ImageView img = (ImageView) a.findViewById(R.id.imgCode);
		// The file and the image are not ready when setup returns, so the poll also needs the
		// drawable set at its 400 pixel width before decoding.
		waitFor(() -> f.length() > 0 && img.getDrawable() != null && img.getDrawable().getIntrinsicWidth() == 400);
		assertEquals("100001", decode(f));

		f.delete(); // 生成 makes it again
		a.findViewById(R.id.rigth_tv).performClick();
		waitFor(() -> f.length() > 0);
		assertEquals("100001", decode(f));
	}

	private static String decode(File f) throws Exception {
		BufferedImage q = ImageIO.read(f);
		// Packed ARGB pixels row by row are the form RGBLuminanceSource takes; QRCodeReader throws
		// if it finds no code.
		int[] px = q.getRGB(0, 0, q.getWidth(), q.getHeight(), null, 0, q.getWidth());
		BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(q.getWidth(), q.getHeight(), px)));
		return new QRCodeReader().decode(bb).getText();
	}
}
