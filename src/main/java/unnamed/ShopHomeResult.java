package unnamed;

import java.util.ArrayList;

/**
 * A shop's home: the shop, and its item categories and tags.
 */
public final class ShopHomeResult extends ApiReply {

	public ShopInfo shop = new ShopInfo();
	public ArrayList<CityItem> categories = new ArrayList<CityItem>();
	public ArrayList<String> tags = new ArrayList<String>();

	public ShopHomeResult(HttpResult result) {
		read(result);
	}

}
