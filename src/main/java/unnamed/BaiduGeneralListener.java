/*
 * Receives network and permission status callbacks from the map SDK and logs each error code. A
 * network callback always shows the map network toast through the application context, whatever
 * its code, while a permission callback is handled by the rule below.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.R;

import com.baidu.mapapi.MKGeneralListener;

/**
 * 百度地图通用信息监听器
 */
public final class BaiduGeneralListener implements MKGeneralListener {
	public final void onGetNetworkState(int iError) {
		ApiClient.logDebug("MyGeneralListener", "onGetNetworkState error is "
				+ iError);
		Toast.makeText(
				MyApplication.instance.getApplicationContext(),
				MyApplication.instance.getString(R.string.mapnet),
				Toast.LENGTH_LONG).show();
	}

	public final void onGetPermissionState(int iError) {
		ApiClient.logDebug("MyGeneralListener", "onGetPermissionState error is "
				+ iError);
		// Code 0 is success and is only logged; any other code shows the toast and clears mapReady.
		if (iError != 0) {
			Toast.makeText(MyApplication.instance.getApplicationContext(),
					MyApplication.instance.getString(R.string.mapnet),
					Toast.LENGTH_LONG).show();
			MyApplication.instance.mapReady = false;
		}
	}
}
