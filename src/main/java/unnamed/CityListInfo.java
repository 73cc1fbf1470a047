package unnamed;

import java.util.ArrayList;

/**
 * The regions to pick from: provinces with their cities and districts.
 */
public final class CityListInfo extends ApiReply {

	public boolean hasCities;
	public ArrayList<CityItem> cities = new ArrayList<CityItem>();

	public CityListInfo(HttpResult result) {
		read(result);
	}

}
