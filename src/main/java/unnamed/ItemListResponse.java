package unnamed;

import java.util.ArrayList;

/**
 * A page of a shop's items.
 */
public final class ItemListResponse extends ApiReply {

	public ArrayList<ShopItem> items = new ArrayList<ShopItem>();
	public PageInfo pageInfo = new PageInfo();

	public ItemListResponse(HttpResult result) {
		read(result);
	}

}
