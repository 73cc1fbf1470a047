/*
 * Stand-in for the Baidu map SDK, which no registry serves: the SDK's manager. It reports on the
 * main thread a network error (2) when the phone is offline, and, as no key server can be
 * reached here, refuses the key (300).
 */
package com.baidu.mapapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {

	public static final int ERROR_NETWORK = 2;
	public static final int PERMISSION_DENIED = 300;

	private final Context context;
	private MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				start();
				BMapManager.this.listener.onGetPermissionState(PERMISSION_DENIED);
			}
		});
		return true;
	}

	/** Checks the network again, as the SDK does when a map starts. */
	public boolean start() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected()) {
			listener.onGetNetworkState(ERROR_NETWORK);
		}
		return true;
	}

}
