package com.bmob.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.os.Looper;
import cn.bmob.v3.config.ConfigStore;
import cn.bmob.v3.datatype.BmobFile;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.callback.DownloadListener;
import com.bmob.btp.callback.LocalThumbnailListener;
import com.bmob.btp.callback.UploadListener;
import com.bmob.btp.server.LoopbackServer;
import com.bmob.btp.status.StatusCode;

/** CheckConnection against the loopback file server; results posted to the main thread. */
@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ConfigStore config = new ConfigStore(context);
	/**
	 * An empty anonymous subclass; only SocketService's own inherited behaviour is exercised.
	 */
	private final SocketService service = new SocketService() {
	};
	private final List<LoopbackServer> servers = new ArrayList<LoopbackServer>();
	private LoopbackServer server;

	@Before
	public void startServer() throws IOException {
		server = serve();
	}

	@After
	public void stopServers() throws IOException {
		for (LoopbackServer s : servers)
			s.stop();
	}

	/** Starts a loopback server and puts its address where connect reads it. */
	private LoopbackServer serve() throws IOException {
		LoopbackServer s = new LoopbackServer();
		servers.add(s);
		config.putValue("extra_ip", "127.0.0.1");
		// Port 0 lets the server bind any free port; start returns the port actually chosen, which
		// is stored as text.
		config.putValue("extra_port", "" + s.start(0));
		return s;
	}

	/** One checkConnection: what its listener heard, "ok" or "error <code>". */
	private String check(boolean getData0) throws InterruptedException {
		final BlockingQueue<String> heard = new LinkedBlockingQueue<String>();
		service.checkConnection(context, getData0, new CommonListener() {
			@Override
			public void onSuccess() {
				heard.add("ok");
			}

			@Override
			public void onError(int code, String msg) {
				heard.add("error " + code);
			}
		});
		// poll gives null after 10 s, so a listener that is never called fails the assertion
		// instead of hanging the test.
		return heard.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void connectsOnceThenReusesTheSocketAndFetchesConfigOnce() throws Exception {
		assertEquals("ok", check(false));
		assertEquals("ok", check(false));
		// The second check reused the open socket, so the server saw only one handshake.
		assertEquals(1, server.getHandshakes());
		// getdata0 without loaded config reconnects even though a socket is open.
		assertEquals("ok", check(true));
		assertEquals("ok", check(true));
		assertEquals(2, server.getHandshakes());
	}

	@Test
	public void refusalsAreErrorsAndARefusedStepTwoClearsTheAddress() throws Exception {
		// Refusing step 1 gives error 500 but leaves the stored address in place.
		server.setRefuse(1);
		assertEquals("error 500", check(false));
		assertEquals("127.0.0.1", config.getValue("extra_ip", "none"));
		// Refusing step 2 also removes extra_ip and extra_port, as the next two assertions show.
		server.setRefuse(2);
		assertEquals("error 500", check(false));
		assertEquals("none", config.getValue("extra_ip", "none"));
		assertEquals("none", config.getValue("extra_port", "none"));
		// The next check goes to the default address, which does not resolve: its failure is heard too.
		assertEquals("error " + StatusCode.NetError.getValue(), check(false));
		// A refused getdata0 is an error too.
		serve().setRefuse(3);
		assertEquals("error 500", check(true));
	}

	@Test
	public void afterTheServerDropsTheConnectionTheNextCheckReconnects() throws Exception {
		assertEquals("ok", check(false));
		server.stop();
		// Waits up to 5 s for the service to notice the closed connection, so the next check has
		// to open a new one; the new server therefore counts exactly one handshake.
		long end = System.currentTimeMillis() + 5000;
		while (SocketService.mSocket.isOpen() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		LoopbackServer next = serve();
		assertEquals("ok", check(false));
		assertEquals(1, next.getHandshakes());
	}

	@Test
	public void postsDeliverOnTheMainThreadInTheCodesOrder() throws Exception {
		final List<String> heard = new ArrayList<String>();
		final Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				service.postError(new LocalThumbnailListener() {
					@Override
					public void onSuccess(String path) {
					}

					@Override
					public void onError(int code, String msg) {
						heard.add(main() + "error " + code + " " + msg);
					}
				}, 7, "bad");
				service.postUploadSuccess(new UploadListener() {
					@Override
					public void onProgress(int progress) {
						heard.add(main() + "upload " + progress);
					}

					@Override
					public void onSuccess(String fileName, String url, BmobFile file) {
						heard.add(main() + "uploaded " + fileName + " " + url);
					}

					@Override
					public void onError(int code, String msg) {
					}
				}, "a.jpg", "http://f/a.jpg", new BmobFile());
				service.postDownloadSuccess(new DownloadListener() {
					@Override
					public void onSuccess(String path) {
						heard.add(main() + "downloaded " + path);
					}

					@Override
					public void onProgress(String path, int percent) {
						heard.add(main() + "download " + percent);
					}

					@Override
					public void onError(int code, String msg) {
					}
				}, "/d/a.jpg");
				service.postThumbnailSuccess(new LocalThumbnailListener() {
					@Override
					public void onSuccess(String path) {
						heard.add(main() + "thumbnail " + path);
					}

					@Override
					public void onError(int code, String msg) {
					}
				}, "/d/t.jpg");
				service.postError(null, 1, "nobody");
			}
		});
		worker.start();
		// The posts are queued on the main looper, and Robolectric runs nothing there until idle,
		// so after join nothing has been heard yet.
		worker.join();
		assertTrue(heard.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// Upload delivers progress 100 before its success, download delivers its success before
		// progress 100; the post with a null listener adds nothing.
		assertEquals(Arrays.asList("main error 7 bad", "main upload 100", "main uploaded a.jpg http://f/a.jpg",
				"main downloaded /d/a.jpg", "main download 100", "main thumbnail /d/t.jpg"), heard);
	}

	/**
	 * Tags each callback with whether it ran on the main looper.
	 */
	private static String main() {
		return Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ";
	}
}
