package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An item of an order: its picture, name, SKU, price and count, what opens it (product; none for
 * the order's summary row), and its buttons.
 */
public class OrderItem implements Serializable {

	public String image = "";
	public String name = "";
	public long itemId;
	public long orderId;
	public ActionItem product;
	public String title = "";
	public String subtitle = "";
	public PriceInfo priceText = new PriceInfo();
	public int quantity;
	public ArrayList<ActionItem> buttons;

}
