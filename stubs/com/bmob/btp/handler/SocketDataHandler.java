// Stand-in for the Bmob file-socket SDK's com.bmob.btp.handler.SocketDataHandler (not served by any registry): reads the
// server's lines "1 code msg" (handshake step one: only a failure is reported), "2 code msg" (step two) and
// "D code msg" (the answer to a command).
package com.bmob.btp.handler;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.handshake.HandshakeStore;
import com.bmob.btp.status.StatusCode;
import com.bmob.net.socket.JobSocket;
import com.bmob.net.socket.callback.DataCallback;

public class SocketDataHandler implements DataCallback {

	private final JobSocket socket;
	private final ShakeHandListener listener;

	public SocketDataHandler(Context context, JobSocket socket) {
		this.socket = socket;
		this.listener = HandshakeStore.get(context).getListener();
	}

	@Override
	public void onData(String line) {
		String[] part = line.split(" ", 3);
		if (part.length < 2) {
			return;
		}
		int code;
		try {
			code = Integer.parseInt(part[1]);
		} catch (NumberFormatException e) {
			return;
		}
		String msg = part.length > 2 ? part[2] : "";
		if (part[0].equals("1")) {
			if (code != StatusCode.Success.getValue() && listener != null) {
				listener.onOneHands(code, msg);
			}
		} else if (part[0].equals("2")) {
			if (listener != null) {
				listener.onTwoHands(socket, code, msg);
			}
		} else if (part[0].equals("D")) {
			socket.answer(code, msg);
		}
	}
}
