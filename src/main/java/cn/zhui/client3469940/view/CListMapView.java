/*
 * Shows the module's places as markers on a Baidu MapView; MapPlacesLoader loads them on a new
 * thread with this view as its PlaceMap. The map is resumed when the window becomes visible and
 * paused through MapViewPauser otherwise. Its state is saved as a Bundle taken from the MapView
 * and handed back to MapViewStateRestorer on restore.
 */
package cn.zhui.client3469940.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import cn.zhui.client3469940.BaseActivity;
import unnamed.MapPlace;
import unnamed.MapPlaces;
import unnamed.MapPlacesLoader;
import unnamed.MapViewPauser;
import unnamed.MapViewStateRestorer;
import unnamed.MarkerClickListener;
import unnamed.ModuleInfo;

/**
 * A map module on the Baidu map: a marker for each of the module's places; the map pauses while
 * the screen is hidden and keeps its state.
 */
public class CListMapView extends FrameLayout implements MapPlacesLoader.PlaceMap {

	private final MapView mapView;
	private final BaseActivity activity;
	private final MapViewPauser pauser = new MapViewPauser(this);
	private final MapViewStateRestorer restorer = new MapViewStateRestorer(this);

	public CListMapView(BaseActivity activity, ModuleInfo module) {
		super(activity);
		this.activity = activity;
		setId(module.data.hashCode()); // its own saved state: one id for each module's places
		mapView = new MapView(activity);
		addView(mapView);
		new Thread(new MapPlacesLoader(this, this, module.data)).start();
	}

	public void showPlaces(MapPlaces places) {
		for (MapPlace place : places.places) {
			mapView.getMap().addOverlay(new MarkerOptions().position(new LatLng(place.latitude, place.longitude))
					.title(place.name));
		}
		mapView.getMap().setOnMarkerClickListener(new MarkerClickListener(activity, places.places));
	}

	public static MapView getMapView(CListMapView view) {
		return view.mapView;
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Any other visibility, INVISIBLE or GONE, goes to the pauser.
		if (visibility == VISIBLE) {
			mapView.onResume();
		} else {
			pauser.pause();
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// View throws unless super is called here; its result is dropped and the Bundle is
		// returned instead.
		super.onSaveInstanceState();
		Bundle state = new Bundle();
		mapView.onSaveInstanceState(state);
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// View rejects a state that isn't an AbsSavedState, and the Bundle isn't one, so super
		// gets EMPTY_STATE and the Bundle goes to the restorer.
		super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
		restorer.restoreState((Bundle) state);
	}

}
