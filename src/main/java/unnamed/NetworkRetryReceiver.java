package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.zhui.client3469940.BaseActivity;

/**
 * Watches the network for a screen: when it comes back after being lost, the screen retries.
 */
public final class NetworkRetryReceiver extends BroadcastReceiver {

	private final BaseActivity activity;
	private boolean lost;

	public NetworkRetryReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			lost = true;
		} else if (lost) {
			lost = false;
			activity.retry();
		}
	}

}
