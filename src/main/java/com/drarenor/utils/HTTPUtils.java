package com.drarenor.utils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Sends requests through one Volley queue. Each request is tagged with the Context passed, so
 * cancelAll(activity) drops that screen's pending requests. When the system property
 * shop.server is set (e.g. http://127.0.0.1:8123) it replaces each URL's scheme and host
 * (pictures too: UILUtils and BitmapTool load through serverUrl).
 */
public class HTTPUtils {
	private static RequestQueue queue;
	private static Context queueContext;

	private static synchronized RequestQueue getQueue(Context context) {
		Context app = context.getApplicationContext();
		// A new Application (as in each Robolectric test) gets a new queue.
		if (queue == null || queueContext != app) {
			if (queue != null)
				queue.stop();
			queue = Volley.newRequestQueue(app);
			queueContext = app;
		}
		return queue;
	}

	/** The URL with its scheme and host replaced by the shop.server setting, when it is set. */
	public static String serverUrl(String url) {
		String server = System.getProperty("shop.server");
		if (server == null || server.length() == 0 || url == null || !url.startsWith("http"))
			return url;
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return server + (path < 0 ? "" : url.substring(path));
	}

	/** POST with params as form fields; with null params only the URL (and its query) is sent. */
	public static void post(Context context, String url, Map<String, String> params, VolleyListener listener) {
		add(context, new Utf8Request(Request.Method.POST, serverUrl(url), params, listener));
	}

	public static void get(Context context, String url, VolleyListener listener) {
		add(context, new Utf8Request(Request.Method.GET, serverUrl(url), null, listener));
	}

	private static void add(Context context, Request<String> request) {
		request.setTag(context);
		request.setShouldCache(false);
		getQueue(context).add(request);
	}

	public static synchronized void cancelAll(Object tag) {
		if (queue != null)
			queue.cancelAll(tag);
	}

	private static class Utf8Request extends StringRequest {
		private final Map<String, String> params;

		Utf8Request(int method, String url, Map<String, String> params, VolleyListener listener) {
			super(method, url, listener, listener);
			this.params = params;
		}

		@Override
		protected Map<String, String> getParams() {
			return params;
		}

		@Override
		protected Response<String> parseNetworkResponse(NetworkResponse response) {
			return Response.success(new String(response.data, StandardCharsets.UTF_8),
					HttpHeaderParser.parseCacheHeaders(response));
		}
	}
}
