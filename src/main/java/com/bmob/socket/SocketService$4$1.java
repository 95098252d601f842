package com.bmob.socket;

import android.content.Context;

import com.bmob.btp.callback.CommonListener;
import com.bmob.utils.BmobLog;

final class SocketService$4$1 implements CommonListener {
	private final CommonListener listener;
	private final Context context;
	private SocketService$4 outer;

	SocketService$4$1(SocketService$4 outer, CommonListener listener, Context context) {
		this.outer=outer;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onSuccess() {
		BmobLog.i("---getdata0成功---");
	    // Set before notifying, so a checkConnection made from the listener sees config as loaded.
	    // onError leaves it unchanged, so the next getdata0 check reconnects.
	    outer.service.configLoaded.set(true);
		SocketService.notifySuccess(outer.service, context, listener);
	}

	@Override
	public void onError(int code, String msg) {
		if(listener!=null)
			listener.onError(code, msg);
	}
	}
