package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.drarenor.bannder.BannderActivity;
import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.milarix.zidingyi.zidingyi;
import lordator.PhbAivity;
import selrero.yunxin;
import testsupport.ShopTest;

/** The custom views draw and update inside the screens that use them (zidingyi in a window of its own). */
public class CustomViewsTest extends ShopTest {

	private static <T extends View> T first(View root, Class<T> c) {
		if (c.isInstance(root)) return c.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = first(((ViewGroup) root).getChildAt(i), c);
				if (found != null) return found;
			}
		return null;
	}

	private static Bitmap draw(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** The circles the dot indicator draws, as "x:colour" (legacy graphics record the draw calls). */
	private static String dots(View root) {
		draw(root); // a frame, as the screen would draw one: lets the banner pager's scroll go on
		Canvas c = new Canvas(Bitmap.createBitmap(80, 12, Bitmap.Config.ARGB_8888));
		first(root, yunxin.class).draw(c);
		ShadowLegacyCanvas drawn = Shadow.extract(c);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++)
			s.append(" ").append((int) drawn.getDrawnCircle(i).centerX).append(":")
					.append(drawn.getDrawnCircle(i).paint.getColor() == Color.parseColor("#E02E24") ? "red" : "grey");
		return s.toString().trim();
	}

	@Test
	public void homeBannerDotsFollowThePagerAndRevealCountdownTicks() {
		Map<String, Object> period = server.store.find("periods", "YunTaoId", 1);
		period.put("State", "1");
		period.put("AnnouncedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 600000)));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final View root = main.getWindow().getDecorView();

		// two banners: two grey dots, the red one on the first; the auto-scroll moves it to the second
		waitFor(() -> dots(root).equals("5:grey 20:grey 5:red"));
		// a period with three pictures has three dots of its own, which leave the home banner's two as they are
		toolutils.Banner b = new toolutils.Banner();
		b.setValeu("4");
		final View bannder = Robolectric.buildActivity(BannderActivity.class, new Intent().putExtra("banner", b)).setup().get()
				.getWindow().getDecorView();
		waitFor(() -> dots(bannder).startsWith("5:grey 20:grey 35:grey"));
		waitFor(() -> dots(root).equals("5:grey 20:grey 20:red"));

		final TimeView time = first(root, TimeView.class);
		final String shown = time.getText().toString();
		assertTrue(shown, shown.matches("0[89]:\\d\\d:\\d\\d"));
		waitFor(() -> time.getText().toString().compareTo(shown) < 0);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void rankingAvatarIsDrawnInsideACircle() {
		PhbAivity rank = Robolectric.buildActivity(PhbAivity.class, new Intent()).setup().get();
		final TextView first = (TextView) rank.findViewById(R.id.name_uesr_1);
		waitFor(() -> first.getText().length() > 0);

		// the member has no photo: the loader shows its "empty" image (grey), clipped to a circle
		Bitmap b = draw(rank.findViewById(R.id.imageView5));
		assertEquals(Color.parseColor("#BDBDBD"), b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
		assertEquals(0, b.getPixel(1, 1));
		assertEquals(0, b.getPixel(b.getWidth() - 2, b.getHeight() - 2));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void zidingyiDrawsALineAndACircleThatGrows() throws Exception {
		Activity window = Robolectric.buildActivity(Activity.class).setup().get();
		final zidingyi view = new zidingyi(window, null);
		window.setContentView(view);
		shadowOf(Looper.getMainLooper()).idle();

		Bitmap b = draw(view);
		assertEquals(Color.RED, b.getPixel(300, 304)); // on the line (200,199)-(400,410)
		assertEquals(0, b.getPixel(240, 320)); // radius 0: no circle yet

		view.setRadius(40);
		assertEquals(Color.RED, draw(view).getPixel(270, 320));

		view.setRadius(0);
		Thread grow = new Thread(view); // run() grows the radius by one a second
		grow.setDaemon(true);
		grow.start();
		waitFor(() -> draw(view).getPixel(240, 320) != 0);
		grow.interrupt(); // as when the view goes away
		grow.join(5000);
		assertFalse(grow.isAlive());
	}
}
