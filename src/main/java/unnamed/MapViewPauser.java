/*
 * Pauses the map view held inside a CListMapView by forwarding to its onPause.
 */
package unnamed;

import cn.zhui.client3469940.view.CListMapView;

public class MapViewPauser {

	private final CListMapView listMapView;

	public MapViewPauser(CListMapView listMapView) {
		this.listMapView = listMapView;
	}

	public void pause() {
		CListMapView.getMapView(listMapView).onPause();
	}

}
