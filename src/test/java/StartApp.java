import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import stubserver.ApiServer;
import testsupport.Screens;

/**
 * The start: launches the manifest's launcher activity under Robolectric against the stand-in server
 * and prints what the first screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		ApiServer server = ApiServer.start();
		System.setProperty("shop.server", server.url());
		ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.milarix.meituan");
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity first = Robolectric.buildActivity(cls, launch).setup().get();
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		System.out.println("== " + cls.getName() + " shows:\n" + Screens.text(first.getWindow().getDecorView()));
		server.stop();
	}
}
