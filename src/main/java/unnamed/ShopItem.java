package unnamed;

import java.io.Serializable;

/**
 * An item of a shop: its picture, name, price and the action that opens it.
 */
public class ShopItem implements Serializable {

	public String image = "";
	public String name = "";
	public PriceInfo price = new PriceInfo();
	public ActionItem actionItem;

}
