package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;

import android.os.Looper;
import sharesdk.OneKeyShareCallback;
import stubserver.ApiServer;
import stubserver.Store;
import toolutils.LoginDB;
import toolutils.User;

/** Base of the screen tests: a fresh stand-in server per test, the app pointed at it with shop.server, decoding as a device. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

	protected ApiServer server;

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start();
		System.setProperty("shop.server", server.url());
		ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
		// the share callback is a singleton that keeps the first screen; each test has a new application
		ReflectionHelpers.setStaticField(OneKeyShareCallback.class, "callback", null);
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("shop.server");
	}

	/** Logs the seeded member in as the login screen would: the member's row, as a User, kept in LoginDB. */
	protected User login(String memberId) {
		Map<String, Object> row = new HashMap<String, Object>(server.store.find("members", "MemberId", memberId));
		for (Map.Entry<String, Object> e : row.entrySet())
			if (!(e.getValue() instanceof Boolean)) e.setValue(Store.text(e.getValue()));
		User user = new Gson().fromJson(new Gson().toJson(row), User.class);
		new LoginDB(RuntimeEnvironment.getApplication()).addLogin(user);
		return user;
	}

	/** Makes the endpoint answer the reply (a String as it is) once, then as before. */
	protected void answerOnce(String name, Object reply) {
		final Map<String, ApiServer.Endpoint> endpoints = ReflectionHelpers.getField(server, "endpoints");
		final ApiServer.Endpoint before = endpoints.get(name);
		final int[] calls = { 0 };
		server.on(name, r -> calls[0]++ == 0 ? reply : before.answer(r));
	}

	/** Idles the main looper until the condition holds (Volley's replies arrive on it), at most 10 s. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			if (condition.getAsBoolean()) return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
