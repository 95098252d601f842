/*
 * Keeps one shared socket connection to a server and lets callers check it or set it up before
 * issuing commands. checkConnection first rechecks the connected flag against the shared socket.
 * It then either reports success or calls connect, which opens the socket and sends a handshake;
 * on a successful two-step handshake, connect stores the socket and hooks up the close callback.
 * When base configuration is requested, a fresh connection is followed by the getdata0 command,
 * and configLoaded is set once that succeeds. The post methods deliver listener results on the
 * main thread.
 */
package com.bmob.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.config.ConfigStore;
import cn.bmob.v3.datatype.BmobFile;

import com.bmob.btp.callback.BaseListener;
import com.bmob.btp.callback.CommandListener;
import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.callback.DownloadListener;
import com.bmob.btp.callback.LocalThumbnailListener;
import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.callback.UploadListener;
import com.bmob.btp.handler.SocketDataHandler;
import com.bmob.btp.handshake.Handshake;
import com.bmob.btp.handshake.HandshakeStore;
import com.bmob.btp.status.StatusCode;
import com.bmob.net.socket.AsyncSocket;
import com.bmob.net.socket.JobSocket;
import com.bmob.net.socket.SocketConnector;
import com.bmob.net.socket.callback.ClosedCallback;
import com.bmob.net.socket.callback.ConnectCallback;
import com.bmob.utils.BmobLog;

import java.util.concurrent.atomic.AtomicBoolean;

/***
 * 对socket业务接口进行封装对象
 * 
 */
public abstract class SocketService {
	
	/**
	 * Shared by every instance and written by the handshake callback; volatile so that other
	 * threads see the new socket.
	 */
	public volatile static JobSocket mSocket;
	/**
	 * Set true after a successful connect and false by socketCallback when the socket closes;
	 * checkConnection also clears it when the stored socket is no longer open.
	 */
	final AtomicBoolean connected = new AtomicBoolean(false);
	/**
	 * Set once getdata0 succeeds and never cleared in this class, so closing the socket does not
	 * reset it; getdata0 is still sent again after a close because that path also requires
	 * connected.
	 */
	final AtomicBoolean configLoaded = new AtomicBoolean(false);
	ClosedCallback socketCallback = new ClosedCallback() {

		@Override
		public void onClosed() {
			BmobLog.i("----socket连接已关闭------");
			connected.set(false);//只修改socket连接状态
		}

	};

	private void connect(final Context context, final CommandListener listener) {
		ShakeHandListener shakeListener = new ShakeHandListener() {

			@Override
			public void onTwoHands(JobSocket socket, int code, String msg) {
				// Second handshake step: only a success code stores the socket as the shared one
				// and attaches the close callback, both before the caller is told.
				if (code == StatusCode.Success.getValue()) {// 连接成功
					mSocket = socket;
					socket.setClosedCallback(socketCallback);
					listener.onSuccess(socket);
				} else {// 连接失败,清空ip和端口
					// With the cached address removed, the next connect falls back to the default
					// host and port.
					ConfigStore config = new ConfigStore(context);
					config.remove("extra_ip");
					config.remove("extra_port");
					listener.onError(code, msg);
				}
			}

			@Override
			public void onOneHands(int code, String msg) {
				// A failure at the first step, including a socket that could not be opened at all,
				// goes straight to the caller, and the cached address is kept.
				listener.onError(code, msg);
			}
		};
		ConfigStore config = new ConfigStore(context);
		String ip = config.getValue("extra_ip", "file-server.example");// 从缓存中获取ip地址和端口
		// A stored port that is not a number makes Integer.parseInt throw before any connection is
		// attempted.
		String port = config.getValue("extra_port", "20007");// 从缓存中获取ip地址和端口
	    SocketConnector.getInstance()
				.connect(ip, Integer.parseInt(port),
						new ConnectCallback() {

					@Override
					public void onConnectCompleted(Exception ex, AsyncSocket socket) {
						if (ex == null) {
							// A saved handshake is replayed as it is; only when none is saved is a
							// new one created with shakeListener.
							Handshake config = HandshakeStore.get(context).getSaved();
							if(config==null){
								config = HandshakeStore.get(context).create(shakeListener); 
							}
							socket.write(config.toBytes());//握手，如果没有配置信息，则从第一步开始
				            socket.setDataHandler(new SocketDataHandler(context, (JobSocket) socket));
						} else {
							shakeListener.onOneHands(StatusCode.NetError.getValue(), ex.toString());
						}
					}
				});
	}

	/***
	 * 检测socket连接是否可用
	 */
	public void checkConnection(final Context context, boolean isGetData0, final CommonListener listener){

		// The flag is only rechecked when it claims a connection: if the shared socket is missing
		// or closed, the flag is cleared, so the branches below reconnect.
		if (connected.get()){
			if (mSocket != null && mSocket.isOpen()){
				BmobLog.i("----socket连接存在---");
				connected.set(true);//只修改socket连接状态
			}else{
				BmobLog.i("----socket连接未建立---");
				connected.set(false);
			}
		}
		if(isGetData0){//getdata0
			// Both the connection and getdata0 must already be done; otherwise a new connection is
			// made and getdata0 is sent, even if the old socket is still open.
			if (connected.get() && configLoaded.get()){
				BmobLog.i("---socket连接可用且已经获取过基础配置信息---");
				if(listener!=null)
					listener.onSuccess();
			}else {
				BmobLog.i("---未建立socket连接或未获取过最新的基础配置信息---");
				// Once connected, asks the server for the base configuration (getdata0).
				connect(context, new CommandListener() {

					@Override
					public void onSuccess(Object socket) {
						connected.set(true);
						((JobSocket) socket).command("getdata0", new CommonListener() {

							@Override
							public void onSuccess() {
								BmobLog.i("---getdata0成功---");
							    configLoaded.set(true);
								SocketService.notifySuccess(SocketService.this, context, listener);
							}

							@Override
							public void onError(int code, String msg) {
								// A getdata0 failure leaves connected true and configLoaded
								// unchanged.
								if(listener!=null)
									listener.onError(code, msg);
							}
						});
					}

					@Override
					public void onError(int code, String msg) {
						if (listener != null)
							listener.onError(code, msg);
					}
				});
			}
		}else{
			if (connected.get()){
				BmobLog.i("---socket连接可用---");
				if(listener!=null)
					listener.onSuccess();
			} else {
				BmobLog.i("---socket连接不可用---");
				connect(context, new CommandListener() {

					@Override
					public void onSuccess(Object obj) {
						connected.set(true);
						SocketService.notifySuccess(SocketService.this, context, listener);
					}

					@Override
					public void onError(int statuscode, String errormsg) {
						if(listener!=null)
							listener.onError(statuscode, errormsg);
					}
				});
			}
		}
	}

	/**
	 * Reports success to a non-null listener; service and context are not used.
	 */
	static void notifySuccess(SocketService service, Context context, CommonListener listener) {
		if (listener != null) {
			listener.onSuccess();
		}
	}

	/** 主线程中运行
	 */
	public void postResponse(Runnable task){
		// A Handler on the main looper queues the task on the main thread whatever thread calls
		// this, so listeners run there.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(task);
		
	}

	public void postError(final BaseListener listener,final int statuscode,final String errormsg){
		postResponse(new Runnable() {
			
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(statuscode, errormsg);
				}
			}
		});
	}
	public void postUploadSuccess(
			final UploadListener listener,final String fileName,final String fileUrl,final BmobFile file){
		postResponse(new Runnable() {
			
			@Override
			public void run() {
				if (listener != null) {
					// Progress 100 is reported before onSuccess here, while the download path
					// reports it after onSuccess.
					listener.onProgress(100);
					listener.onSuccess(fileName, fileUrl, file);
				}
			}
		});
	}
	
	public void postDownloadSuccess(
			final DownloadListener listener,final String fullPath){
		postResponse(new Runnable() {
			
			@Override
			public void run() {
				if (listener != null) {
					listener.onSuccess(fullPath);
					listener.onProgress(fullPath,100);
				}
			}
		});
	}
	
	public void postThumbnailSuccess(
			final LocalThumbnailListener listener, final String thumbnailPath) {
		postResponse(new Runnable() {

			@Override
			public void run() {
				if (listener != null) {
					listener.onSuccess(thumbnailPath);
				}
			}
		});
	}
	
}
