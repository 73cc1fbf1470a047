/*
 * Passes a saved-state Bundle to the map view held inside a CListMapView so it can restore its
 * earlier state.
 */
package unnamed;

import android.os.Bundle;

import cn.zhui.client3469940.view.CListMapView;

public class MapViewStateRestorer {

	private final CListMapView listMapView;

	public MapViewStateRestorer(CListMapView listMapView) {
		this.listMapView = listMapView;
	}

	public void restoreState(Bundle savedInstanceState) {
		CListMapView.getMapView(listMapView).onRestoreInstanceState(savedInstanceState);
	}

}
