package unnamed;

import java.io.Serializable;

/**
 * A row of the cart: an item of a shop, or, with manualName, the shop's row for a message to the
 * seller, which carries the shop's subtotal.
 */
public class CartItem implements Serializable {

	public static class Spec implements Serializable {
		public String description = "";

		public String getDescription() {
			return description;
		}
	}

	public String manualName;
	public String icon = "";
	public String title = "";
	public int count;
	public String siteName = "";
	public Spec spec = new Spec();
	public boolean hasOptions;
	public int shopId;
	public int tagType;
	public String tagText = "";
	public int statusType;
	public String statusText = "";
	public double price;

}
