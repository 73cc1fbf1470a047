package unnamed;

import android.view.View;

/**
 * Loads a map module's places on a worker thread, then hands them to the map on the UI thread;
 * a failure is shown as the app's error.
 */
public final class MapPlacesLoader implements Runnable {

	/** The map side of a map module. */
	public interface PlaceMap {
		void showPlaces(MapPlaces places);
	}

	private final PlaceMap map;
	private final View view;
	private final String query;
	private MapPlaces places;
	private String error;

	public MapPlacesLoader(PlaceMap map, View view, String query) {
		this.map = map;
		this.view = view;
		this.query = query;
	}

	public void run() {
		if (places == null && error == null) {
			try {
				places = ApiClient.getMapPlaces(view.getContext(), query);
			} catch (Exception e) {
				error = String.valueOf(e.getMessage());
			}
			view.post(this);
		} else if (error != null || !places.status.success) {
			ActionHelper.showError((android.app.Activity) view.getContext(), error != null ? error : places.status.message,
					error != null ? null : places.status);
		} else {
			map.showPlaces(places);
		}
	}

}
