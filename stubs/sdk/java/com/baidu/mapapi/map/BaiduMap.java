/*
 * Stand-in for the Baidu map SDK, which no registry serves: the map of a MapView. It draws no
 * tiles; each marker is a labelled row of the view, and tapping it reports the marker.
 */
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final LinearLayout markers;
	private OnMarkerClickListener listener;

	BaiduMap(LinearLayout markers) {
		this.markers = markers;
	}

	public Marker addOverlay(MarkerOptions options) {
		final Marker marker = new Marker(options);
		TextView label = new TextView(markers.getContext());
		label.setText(options.title);
		label.setPadding(16, 16, 16, 16);
		label.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onMarkerClick(marker);
				}
			}
		});
		markers.addView(label);
		return marker;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		this.listener = listener;
	}

}
