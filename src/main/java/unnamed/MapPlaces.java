package unnamed;

import java.util.ArrayList;

/**
 * The places a map module shows.
 */
public final class MapPlaces extends ApiReply {

	public ArrayList<MapPlace> places = new ArrayList<MapPlace>();

	public MapPlaces(HttpResult result) {
		read(result);
	}

}
