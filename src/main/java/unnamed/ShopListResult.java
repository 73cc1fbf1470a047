package unnamed;

import java.util.ArrayList;

/**
 * A page of shops around, a line about them for the header, and the districts to pick from.
 */
public final class ShopListResult extends ApiReply {

	public PageInfo pageInfo;
	public ArrayList<ShopInfo> shops = new ArrayList<ShopInfo>();
	public String headerInfo = "";
	public ArrayList<CityItem> districts = new ArrayList<CityItem>();

	public ShopListResult(HttpResult result) {
		read(result);
	}

}
