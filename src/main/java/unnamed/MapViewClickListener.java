/*
 * Posts a location toggle task to the map view's handler on each click; the task reads the map
 * view back through this listener's field.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.CListGMapView;

public final class MapViewClickListener implements View.OnClickListener {
	
	final CListGMapView mapView;
	
	public MapViewClickListener(CListGMapView view) {
		mapView = view;
	}
	
	@Override
	public final void onClick(View v) {
		mapView.handler.post(new MapLocationToggleTask(this));
	}
	
}
