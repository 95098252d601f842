// Test server for the Bmob file-socket stand-in (no such class in the SDK): listens on 127.0.0.1 and speaks
// the stand-in's text-line protocol. To "HELLO" it answers "1 200 ok" then "2 200 ok" (handshake steps one
// and two); to "getdata0" it answers "D 200 ok"; to anything else "D 400 unknown". setRefuse(step) makes it
// refuse step 1 or 2 of the handshake (answer 500 and close the connection) or, with 3, getdata0.
package com.bmob.btp.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class LoopbackServer {

	private ServerSocket server;
	private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
	private final AtomicInteger handshakes = new AtomicInteger();
	private volatile int refuse;

	/** Starts listening; port 0 takes a free one. Returns the port. */
	public int start(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(new Runnable() {
			@Override
			public void run() {
				try {
					while (true) {
						final Socket s = server.accept();
						clients.add(s);
						daemon(new Runnable() {
							@Override
							public void run() {
								serve(s);
							}
						});
					}
				} catch (IOException e) {
					// stopped
				}
			}
		});
		return server.getLocalPort();
	}

	/** 0: refuse nothing; 1, 2: refuse handshake step one or two; 3: refuse getdata0. */
	public void setRefuse(int step) {
		refuse = step;
	}

	/** Handshakes answered so far. */
	public int getHandshakes() {
		return handshakes.get();
	}

	/** Stops listening and drops every connection. */
	public void stop() throws IOException {
		server.close();
		for (Socket s : clients) {
			s.close();
		}
		clients.clear();
	}

	private void serve(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			OutputStream out = s.getOutputStream();
			String line;
			while ((line = in.readLine()) != null) {
				String reply;
				if (line.equals("HELLO")) {
					handshakes.incrementAndGet();
					reply = refuse == 1 ? "1 500 refused\n" : refuse == 2 ? "1 200 ok\n2 500 refused\n" : "1 200 ok\n2 200 ok\n";
				} else if (line.equals("getdata0")) {
					reply = refuse == 3 ? "D 500 refused\n" : "D 200 ok\n";
				} else {
					reply = "D 400 unknown\n";
				}
				out.write(reply.getBytes(StandardCharsets.UTF_8));
				out.flush();
				if (reply.contains(" 500 refused") && line.equals("HELLO")) {
					break;
				}
			}
		} catch (IOException e) {
			// dropped
		}
		try {
			s.close();
		} catch (IOException e) {
			// already closed
		}
		clients.remove(s);
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}
}
