package com.bmob.socket;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.handler.SocketDataHandler;
import com.bmob.btp.handshake.Handshake;
import com.bmob.btp.handshake.HandshakeStore;
import com.bmob.btp.status.StatusCode;
import com.bmob.net.socket.AsyncSocket;
import com.bmob.net.socket.JobSocket;
import com.bmob.net.socket.callback.ConnectCallback;

final class SocketService$2 implements ConnectCallback {
	private final ShakeHandListener listener;
	private final Context context;

	SocketService$2(SocketService service, Context context,
			ShakeHandListener shakeListener) {
		this.context = context;
		this.listener = shakeListener;
	}

	@Override
	public void onConnectCompleted(Exception ex, AsyncSocket socket) {
		if (ex == null) {
			// A saved handshake is reused. Only a newly created one is given the listener.
			Handshake config = HandshakeStore.get(context).getSaved();
			if(config==null){
				config = HandshakeStore.get(context).create(listener); 
			}
			// The data handler is attached after the handshake bytes are written.
			socket.write(config.toBytes());//握手，如果没有配置信息，则从第一步开始
            // The cast assumes the connected socket is a JobSocket.
            socket.setDataHandler(new SocketDataHandler(context, (JobSocket) socket));
		} else {
			listener.onOneHands(StatusCode.NetError.getValue(), ex.toString());
		}
	}

}
