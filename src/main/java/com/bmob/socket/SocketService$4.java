package com.bmob.socket;

import android.content.Context;

import com.bmob.btp.callback.CommandListener;
import com.bmob.btp.callback.CommonListener;
import com.bmob.net.socket.JobSocket;

/**
 * The connect listener of the getdata0 check: once connected, asks the server for the base
 * configuration (getdata0); SocketService$4$1 gets its answer.
 */
final class SocketService$4 implements CommandListener {
	final SocketService service;
	private final CommonListener listener;
	private final Context context;

	SocketService$4(SocketService service, CommonListener listener, Context context) {
		this.service = service;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onSuccess(Object socket) {
		service.connected.set(true);
		((JobSocket) socket).command("getdata0", new SocketService$4$1(this, listener, context));
	}

	@Override
	public void onError(int code, String msg) {
		if (listener != null)
			listener.onError(code, msg);
	}
}
