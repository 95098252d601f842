// Stand-in for the Bmob file-socket SDK's com.bmob.btp.handshake.HandshakeStore (not served by any registry): one per
// process. This stand-in's protocol has no session to resume, so there is never a saved handshake and every
// connect makes a new one; the listener of the newest goes to the SocketDataHandler made next.
package com.bmob.btp.handshake;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;

public class HandshakeStore {

	private static final HandshakeStore store = new HandshakeStore();
	private volatile ShakeHandListener listener;

	public static HandshakeStore get(Context context) {
		return store;
	}

	public Handshake getSaved() {
		return null;
	}

	public Handshake create(ShakeHandListener listener) {
		this.listener = listener;
		return new Handshake();
	}

	public ShakeHandListener getListener() {
		return listener;
	}
}
