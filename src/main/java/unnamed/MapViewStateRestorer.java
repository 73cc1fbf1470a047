package unnamed;

import android.os.Bundle;

import cn.zhui.client3469940.view.CListMapView;

public class MapViewStateRestorer {

	public MapViewStateRestorer(CListMapView listMapView) {
	}

	public void restoreState(Bundle savedInstanceState) {
		CListMapView.getMapView().onRestoreInstanceState(savedInstanceState);
	}

}
