/*
 * Tests linking an invitation code to member 1. The scan path opens CaptureActivity from the
 * camera icon, reads its private camera through reflection and feeds Robolectric's shadow camera
 * hand-built NV21 preview frames: a blank frame keeps the scanner open, while a frame with a QR
 * code finishes it with a result that the test hands back to the invite screen. Submitting then
 * stores the code on the member; an empty or unknown code is refused and the stored code stays
 * empty.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milarix.meituan.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;
import stubserver.Store;
import testsupport.ShopTest;
import zxing.CaptureActivity;

/** The invitation code, typed or scanned from the camera with CaptureActivity, is linked to the member. */
public class ExpandActivityTest extends ShopTest {

	private ExpandActivity open() {
		return Robolectric.buildActivity(ExpandActivity.class, new Intent().putExtra("user", login("1"))).setup().get();
	}

	/** A camera preview frame (NV21) of the given size showing a QR code of the text, or a blank one. */
	private static byte[] frame(Camera.Size size, String text) throws Exception {
		// NV21 holds a full luminance plane followed by an interleaved chroma plane of half that
		// size, width*height*3/2 bytes in all; 640x480 gives 460800.
		byte[] f = new byte[size.width * size.height * 3 / 2];
		// 128 is neutral chroma, so the frame carries no color.
		Arrays.fill(f, (byte) 128);
		// The luminance plane gets a light grey background.
		Arrays.fill(f, 0, size.width * size.height, (byte) 230);
		if (text != null) {
			// The code fills three quarters of the shorter side, leaving a quiet margin around it;
			// for 640x480 that is 360.
			int side = Math.min(size.width, size.height) * 3 / 4;
			BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
			// Dark modules are drawn at luminance 20, centred by shifting rows and columns by half
			// the spare space.
			for (int y = 0; y < side; y++)
				for (int x = 0; x < side; x++)
					if (m.get(x, y)) f[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 20;
		}
		return f;
	}

	@Test
	public void scannedCodeIsLinkedToTheMember() throws Exception {
		ExpandActivity e = open();
		e.findViewById(R.id.rigth_img).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(e).getNextStartedActivityForResult();
		CaptureActivity c = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
		// The camera is a private field, so reflection reads it.
		Field f = CaptureActivity.class.getDeclaredField("camera");
		f.setAccessible(true);
		Camera camera = (Camera) f.get(c);
		Camera.Size size = camera.getParameters().getPreviewSize();
		// A frame without a code must not end the scan.
		shadowOf(camera).invokePreviewCallback(frame(size, null));
		assertFalse(c.isFinishing());
		shadowOf(camera).invokePreviewCallback(frame(size, "100002"));
		assertTrue(c.isFinishing());
		// Results are not passed between separately built activities here, so the scanner's result
		// is delivered to the invite screen by hand.
		shadowOf(e).receiveResult(scan.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
		assertEquals("100002", ((EditText) e.findViewById(R.id.edit_tuig)).getText().toString());

		e.findViewById(R.id.ti_jiao).performClick();
		// Submitting asks the server; the success dialog appears once the reply arrives.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "邀请码添加成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("邀请码添加成功", shadowOf(d).getMessage().toString());
		assertEquals("100002", Store.text(server.store.find("members", "MemberId", 1).get("YaoQingCode")));
		// Closing the success dialog finishes the invite screen.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(e::isFinishing);
	}

	@Test
	public void emptyAndUnknownCodesAreRefused() {
		ExpandActivity e = open();
		e.findViewById(R.id.ti_jiao).performClick();
		// Empty input is refused with a toast before any request.
		assertEquals("推广码不能为空!", ShadowToast.getTextOfLatestToast());

		((EditText) e.findViewById(R.id.edit_tuig)).setText("999999");
		e.findViewById(R.id.ti_jiao).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "邀请码不存在".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("邀请码不存在", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs posted work so that a finish would have happened; the refusal must leave the screen
		// open.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(e.isFinishing());
		assertEquals("", Store.text(server.store.find("members", "MemberId", 1).get("YaoQingCode")));
	}
}
