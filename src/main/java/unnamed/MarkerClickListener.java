/*
 * One listener serves both Baidu and Google maps. Both callbacks send the marker's title to open,
 * which looks up the place of that name and starts its map card screen.
 */
package unnamed;

import java.util.List;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.MapCardActivity;

/**
 * A tap on a place's marker, on either map: opens the place's card.
 */
public final class MarkerClickListener implements BaiduMap.OnMarkerClickListener, GoogleMap.OnMarkerClickListener {

	private final BaseActivity activity;
	private final List<MapPlace> places;

	public MarkerClickListener(BaseActivity activity, List<MapPlace> places) {
		this.activity = activity;
		this.places = places;
	}

	public boolean onMarkerClick(com.baidu.mapapi.map.Marker marker) {
		return open(marker.getTitle());
	}

	public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
		return open(marker.getTitle());
	}

	/**
	 * Matches by exact name, and the first place with that name wins. Returns true once a card
	 * opens and false when no place matches, so the tap is not claimed.
	 */
	private boolean open(String name) {
		for (MapPlace place : places) {
			if (place.name.equals(name)) {
				ActionItem card = new ActionItem();
				card.actionType = ActionHelper.MAP_CARD;
				card.title = name;
				// The card's action item and the place itself travel as the "ActionItem" and
				// "MapPlace" extras.
				card.keepInHistory = true;
				activity.startActivity(new Intent(activity, MapCardActivity.class).putExtra("ActionItem", card)
						.putExtra("MapPlace", place));
				return true;
			}
		}
		return false;
	}

}
