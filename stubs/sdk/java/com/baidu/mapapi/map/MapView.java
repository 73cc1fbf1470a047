/*
 * Stand-in for the Baidu map SDK, which no registry serves: the map view. It holds the markers
 * it is given (see BaiduMap) and keeps whether it is paused across a saved state.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MapView extends FrameLayout {

	private final BaiduMap map;
	private boolean paused;

	public MapView(Context context) {
		super(context);
		LinearLayout markers = new LinearLayout(context);
		markers.setOrientation(LinearLayout.VERTICAL);
		addView(markers);
		map = new BaiduMap(markers);
	}

	public BaiduMap getMap() {
		return map;
	}

	public boolean isPaused() {
		return paused;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	public void onSaveInstanceState(Bundle state) {
		state.putBoolean("paused", paused);
	}

	public void onRestoreInstanceState(Bundle state) {
		paused = state.getBoolean("paused");
	}

}
