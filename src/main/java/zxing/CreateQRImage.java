package zxing;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a QR code image of a text to a file (JPEG). Slow: call it off the main thread.
 */
public class CreateQRImage {

	private static final int SIZE = 400;

	/**
	 * @param widthPix  width in pixels, null for the default
	 * @param heightPix height in pixels, null for the default
	 * @return whether the file was written
	 */
	public static boolean createQRImage(Context context, String content, Integer widthPix, Integer heightPix,
			String filePath) {
		if (content == null || content.length() == 0) {
			return false;
		}
		int w = widthPix != null ? widthPix : SIZE;
		int h = heightPix != null ? heightPix : SIZE;
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
			FileOutputStream out = new FileOutputStream(filePath);
			try {
				return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
				bitmap.recycle();
			}
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
