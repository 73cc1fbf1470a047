package unnamed;

import cn.zhui.client3469940.view.CListMapView;

public class MapViewPauser {

	public MapViewPauser(CListMapView listMapView) {
	}

	public void pause() {
		CListMapView.getMapView().onPause();
	}

}
