/*
 * Stand-in for the shop's backend server (the /Api/<Name>.ashx endpoints the app calls). Not the real server:
 * a small JDK HttpServer with in-memory state seeded from seed.json; each endpoint computes its answer
 * {"status":..,"msg":..,"data":[..]} from that state and the request's parameters (query string and form body).
 * Any other path is served as a picture (a plain solid-colour PNG), so the pictures the data names can be shown.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ApiServer {

	public interface Endpoint {
		Object answer(Req r);
	}

	final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
	public final Store store;
	private final HttpServer http;

	public ApiServer(int port, String seedFile) throws IOException {
		store = new Store(seedFile);
		HomeApi.register(this);
		AccountApi.register(this);
		CartApi.register(this);
		RecordsApi.register(this);
		EarnApi.register(this);
		ShareApi.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts a server on a free loopback port with the seed data file. */
	public static ApiServer start() throws IOException {
		return new ApiServer(0, System.getProperty("shop.seed", "stubs/stubserver/seed.json"));
	}

	public void on(String name, Endpoint e) {
		endpoints.put(name, e);
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (!path.contains("/Api/")) {
			picture(ex, path);
			return;
		}
		String name = path.substring(path.lastIndexOf('/') + 1).replace(".ashx", "");
		Map<String, String> params = new HashMap<String, String>();
		parse(ex.getRequestURI().getRawQuery(), params);
		parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
		Endpoint e = endpoints.get(name);
		Object reply;
		synchronized (store) {
			reply = e == null ? Req.fail("unknown endpoint " + name) : e.answer(new Req(params, store));
		}
		byte[] body = (reply instanceof String ? (String) reply : new Gson().toJson(reply)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(e == null ? 404 : 200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Any other path is a picture: a small solid-colour PNG, its colour taken from the path. */
	private static void picture(HttpExchange ex, String path) throws IOException {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(new Color(0x808080 | (path.hashCode() & 0x7f7f7f)));
		g.fillRect(0, 0, 64, 64);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		ex.getResponseHeaders().set("Content-Type", "image/png");
		ex.sendResponseHeaders(200, png.size());
		OutputStream out = ex.getResponseBody();
		png.writeTo(out);
		out.close();
	}

	private static void parse(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) return;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) b.write(buf, 0, n);
		return b.toByteArray();
	}

	/** java stubserver.ApiServer PORT [seed.json]: serves until stopped. */
	public static void main(String[] args) throws IOException {
		ApiServer s = new ApiServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/stubserver/seed.json");
		System.out.println("stand-in server on " + s.url());
	}
}
