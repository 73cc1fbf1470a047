/*
 * Switches the map's my-location mode and runs on the map view's handler after a location-button
 * click. Switching off hides the location layer and compass and sets the off icon. Switching on
 * does the reverse. If location is off on the device, it then opens the system location settings;
 * otherwise it may move the camera.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.CListGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

final class MapLocationToggleTask implements Runnable {
	
	private MapViewClickListener listener;
	
	MapLocationToggleTask(MapViewClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		if (CListGMapView.isLocationOn(listener.mapView)) {
			CListGMapView.getMap(listener.mapView).setMyLocationEnabled(false);
			CListGMapView.getLocationButton(listener.mapView)
					.setBackgroundResource(R.drawable.btn_location_off);
			CListGMapView.getMap(listener.mapView).getUiSettings().setCompassEnabled(false);
			// The flag is written last, so the next click reads the state this run just applied.
			CListGMapView.setLocationOn(listener.mapView, false);
		} else {
			CListGMapView.getMap(listener.mapView).setMyLocationEnabled(true);
			CListGMapView.getLocationButton(listener.mapView)
					.setBackgroundResource(R.drawable.btn_location_on);
			CListGMapView.getMap(listener.mapView).getUiSettings().setCompassEnabled(true);
			CListGMapView.setLocationOn(listener.mapView, true);
			// The on state is kept even when the settings screen opens, so the layer is already
			// enabled when the user returns.
			if (!CListGMapView.isLocationEnabled(listener.mapView)) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				listener.mapView.startActivity(intent);
			} else {
				// The camera moves only when the client exists, is connected and has a fix. It zooms
				// to level 14 on the last known fix.
				if (CListGMapView.getGoogleApiClient(listener.mapView) != null
						&& CListGMapView.getGoogleApiClient(listener.mapView).isConnected()
						&& CListGMapView.getGoogleApiClient(listener.mapView).getLastLocation() != null) {
					CListGMapView.getMap(listener.mapView)
							.animateCamera(CameraUpdateFactory.newLatLngZoom(
									new LatLng(CListGMapView.getGoogleApiClient(listener.mapView).getLastLocation()
											.getLatitude(), CListGMapView.getGoogleApiClient(listener.mapView)
											.getLastLocation().getLongitude()), 14f));
				}
			}
		}
	}
		
}
