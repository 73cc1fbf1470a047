/*
 * Stand-in for the Baidu map SDK, which no registry serves: the listener for the SDK's network
 * and key-check results.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {

	void onGetNetworkState(int error);

	void onGetPermissionState(int error);

}
