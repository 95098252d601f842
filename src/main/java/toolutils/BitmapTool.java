/*
 * Stateless bitmap helpers. They download an image over HttpURLConnection, shrink an image to fit
 * a box, convert to and from Base64 JPEG, convert Drawables, and save JPEG files under the app's
 * file root. The download blocks, so it has to run off the UI thread.
 */
package toolutils;

import com.drarenor.utils.HTTPUtils;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

public class BitmapTool {

	/** Downloads an image (call off the UI thread); null when it cannot be had. */
	public static Bitmap getHttpBitmap(String url) {
		try {
			// HTTPUtils.serverUrl turns the given url into the address that is opened; the connect
			// and read timeouts are both 10 seconds.
			HttpURLConnection conn = (HttpURLConnection) new URL(HTTPUtils.serverUrl(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// Closing in finally runs even when decoding throws; decodeStream itself returns
				// null for data it cannot decode.
				in.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Scales the image down (keeping its shape) to fit in width x height; null stays null. */
	public static Bitmap comp(Bitmap image, int width, int height) {
		if (image == null)
			return null;
		// The scale is the smaller of the two ratios, capped at 1 so an image is never enlarged.
		// For example, 800x600 into a 400x400 box gives min(0.5, 0.667) = 0.5, so the result is
		// 400x300.
		float scale = Math.min(1f, Math.min((float) width / image.getWidth(), (float) height / image.getHeight()));
		if (scale >= 1f)
			return image;
		// Rounded sizes are kept at 1 pixel or more, because createScaledBitmap rejects a zero
		// size.
		return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
				Math.max(1, Math.round(image.getHeight() * scale)), true);
	}

	/** JPEG bytes of the image as Base64; null stays null. */
	public static String bitmapToBase64(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		// NO_WRAP yields a single line with no newline characters in it.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	public static Bitmap base64ToBitmap(String base64) {
		byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	public static Drawable resizeImage(Bitmap bitmap, int width, int height) {
		return new BitmapDrawable(Resources.getSystem(), Bitmap.createScaledBitmap(bitmap, width, height, true));
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();
		// Other drawables are drawn onto a new ARGB bitmap. An intrinsic size of -1, which a
		// drawable with no size reports, is raised to 1 pixel.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
				Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/** Writes the image as JPEG to Tools.getFileRoot(context)/fileName. */
	public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
		try {
			FileOutputStream out = new FileOutputStream(Tools.getFileRoot(context) + java.io.File.separator + fileName);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
