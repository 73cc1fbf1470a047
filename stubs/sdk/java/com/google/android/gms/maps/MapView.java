/*
 * Stand-in for the Google Maps SDK, which no registry here serves: the map view, holding the
 * markers its map is given (see GoogleMap).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MapView extends FrameLayout {

	private final GoogleMap map;

	public MapView(Context context) {
		super(context);
		LinearLayout markers = new LinearLayout(context);
		markers.setOrientation(LinearLayout.VERTICAL);
		addView(markers);
		map = new GoogleMap(markers);
	}

	public GoogleMap getMap() {
		return map;
	}

}
