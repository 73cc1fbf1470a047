/*
 * Shows the module's places as markers on a Google MapView, with a location button laid over the
 * map. The constructor starts MapPlacesLoader on a new thread with this view as its PlaceMap;
 * showPlaces then adds one marker per place and one click listener for the whole list. The
 * button's MapViewClickListener is given this view, and the static accessors expose the map,
 * button, locationOn flag and LocationClient to such helpers.
 */
package cn.zhui.client3469940.view;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.LocationClient;
import unnamed.MapPlace;
import unnamed.MapPlaces;
import unnamed.MapPlacesLoader;
import unnamed.MapViewClickListener;
import unnamed.MarkerClickListener;
import unnamed.ModuleInfo;

/**
 * A map module on the Google map: a marker for each of the module's places, and a button that
 * shows where the phone is.
 */
public class CListGMapView extends FrameLayout implements MapPlacesLoader.PlaceMap {

	public Handler handler = new Handler();
	private final BaseActivity activity;
	private final MapView mapView;
	private final View locationButton;
	private final LocationClient locationClient;
	/**
	 * False at start; changed only through setLocationOn.
	 */
	private boolean locationOn;

	public CListGMapView(BaseActivity activity, ModuleInfo module) {
		super(activity);
		this.activity = activity;
		mapView = new MapView(activity);
		addView(mapView);
		locationButton = activity.getLayoutInflater().inflate(R.layout.map_location_button, this, false);
		locationButton.setOnClickListener(new MapViewClickListener(this));
		// Added after the map so it is drawn on top of it.
		addView(locationButton);
		locationClient = new LocationClient(activity);
		new Thread(new MapPlacesLoader(this, this, module.data)).start();
	}

	public void showPlaces(MapPlaces places) {
		// Each marker is titled with its place's name; an empty list adds no markers but still
		// sets the click listener.
		for (MapPlace place : places.places) {
			mapView.getMap().addMarker(new MarkerOptions().position(new LatLng(place.latitude, place.longitude))
					.title(place.name));
		}
		mapView.getMap().setOnMarkerClickListener(new MarkerClickListener(activity, places.places));
	}

	/**
	 * Lets helpers that hold only this view open another screen through the activity.
	 */
	public void startActivity(Intent intent) {
		activity.startActivity(intent);
	}

	public static boolean isLocationOn(CListGMapView view) {
		return view.locationOn;
	}

	public static void setLocationOn(CListGMapView view, boolean on) {
		view.locationOn = on;
	}

	public static GoogleMap getMap(CListGMapView view) {
		return view.mapView.getMap();
	}

	public static View getLocationButton(CListGMapView view) {
		return view.locationButton;
	}

	/** A location source is on in the phone's settings. */
	public static boolean isLocationEnabled(CListGMapView view) {
		// Answers with the LocationClient's connection state.
		return view.locationClient.isConnected();
	}

	public static LocationClient getGoogleApiClient(CListGMapView view) {
		return view.locationClient;
	}

}
