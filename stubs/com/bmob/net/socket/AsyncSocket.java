// Stand-in for the Bmob file-socket SDK's com.bmob.net.socket.AsyncSocket (not served by any registry): a TCP socket that
// speaks text lines. setDataHandler starts reading; lines that came earlier wait in the socket. At the end
// of the stream, or on a write error, the socket closes (once).
package com.bmob.net.socket;

import com.bmob.net.socket.callback.DataCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncSocket {

	private final Socket socket;
	private final AtomicBoolean open = new AtomicBoolean(true);

	public AsyncSocket(Socket socket) {
		this.socket = socket;
	}

	public boolean isOpen() {
		return open.get();
	}

	public synchronized void write(byte[] data) {
		try {
			OutputStream out = socket.getOutputStream();
			out.write(data);
			out.flush();
		} catch (IOException e) {
			close();
		}
	}

	public void setDataHandler(final DataCallback handler) {
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
					String line;
					while ((line = in.readLine()) != null) {
						handler.onData(line);
					}
				} catch (IOException e) {
					// closed
				}
				close();
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public void close() {
		if (open.compareAndSet(true, false)) {
			try {
				socket.close();
			} catch (IOException e) {
				// already gone
			}
			onClosed();
		}
	}

	protected void onClosed() {
	}
}
