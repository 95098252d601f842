// Stand-in for the Bmob file-socket SDK's com.bmob.net.socket.JobSocket (not served by any registry): the connection to the
// file server. command() sends one command line; its answer (a "D code msg" line) goes to its listener.
package com.bmob.net.socket;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.status.StatusCode;
import com.bmob.net.socket.callback.ClosedCallback;

import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class JobSocket extends AsyncSocket {

	private volatile ClosedCallback closedCallback;
	private volatile CommonListener pending;

	public JobSocket(Socket socket) {
		super(socket);
	}

	public void setClosedCallback(ClosedCallback callback) {
		closedCallback = callback;
	}

	public void command(String cmd, CommonListener listener) {
		pending = listener;
		write((cmd + "\n").getBytes(StandardCharsets.UTF_8));
	}

	public void answer(int code, String msg) {
		CommonListener l = pending;
		pending = null;
		if (l == null) {
			return;
		}
		if (code == StatusCode.Success.getValue()) {
			l.onSuccess();
		} else {
			l.onError(code, msg);
		}
	}

	@Override
	protected void onClosed() {
		answer(StatusCode.NetError.getValue(), "socket closed");
		ClosedCallback cb = closedCallback;
		if (cb != null) {
			cb.onClosed();
		}
	}
}
