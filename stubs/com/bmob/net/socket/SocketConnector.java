// Stand-in for the Bmob file-socket SDK's com.bmob.net.socket.SocketConnector (not served by any registry): connects on a
// background thread and hands the JobSocket, or the exception, to the callback.
package com.bmob.net.socket;

import com.bmob.net.socket.callback.ConnectCallback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketConnector {

	private static final SocketConnector instance = new SocketConnector();

	public static SocketConnector getInstance() {
		return instance;
	}

	public void connect(final String host, final int port, final ConnectCallback callback) {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				JobSocket socket;
				try {
					Socket s = new Socket();
					s.connect(new InetSocketAddress(host, port), 10000);
					socket = new JobSocket(s);
				} catch (IOException e) {
					callback.onConnectCompleted(e, null);
					return;
				}
				callback.onConnectCompleted(null, socket);
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
