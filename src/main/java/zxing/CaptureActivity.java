/*
 * Opens the camera in onResume and frees it in onPause. The preview starts once both the camera
 * and the surface holder exist, whichever comes first. Each preview frame goes to a QR reader, and
 * the first decode sets RESULT_OK with the text under "result" and finishes. If the camera cannot
 * be opened, the screen closes without setting a result.
 */
package zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.milarix.meituan.R;

import java.io.IOException;

/**
 * 扫描二维码：相机预览帧用 zxing 解码，识别出的文字以 "result" 返回给调用者
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private Camera camera;
	private SurfaceHolder holder;
	/**
	 * One reader is reused for every frame, and reset() after each attempt clears its state.
	 */
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_capture);
		((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			// Camera.open() returns null when there is no back camera and throws when the camera
			// cannot be opened, so both cases end up as null here.
			camera = null;
		}
		if (camera == null) {
			finish();// 没有可用的相机
			return;
		}
		camera.setPreviewCallback(this);
		if (holder != null) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			// The callback is cleared before release so no frame arrives for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder h) {
		holder = h;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder h) {
		holder = null;
	}

	/** 每一帧预览(NV21，亮度在前)都试着解码，直到读出二维码 */
	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		// An NV21 frame starts with its width*height luminance plane, so the source covers the
		// whole frame uncropped; for 640x480 that is the first 307200 bytes.
		Camera.Size size = cam.getParameters().getPreviewSize();
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			Intent intent = new Intent();
			intent.putExtra("result", result.getText());
			setResult(RESULT_OK, intent);
			finish();
		} catch (ReaderException e) {
			// 这一帧没有可读的二维码，等下一帧
		} finally {
			reader.reset();
		}
	}
}
