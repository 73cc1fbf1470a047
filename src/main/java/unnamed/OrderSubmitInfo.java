package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A buy-now order to confirm: the item with its price, count and stock, the coupons, the default
 * receiver if any, and its delivery fee there.
 */
public final class OrderSubmitInfo extends ApiReply {

	public static class Item implements Serializable {
		public String title = "";
		public AmountInfo price = new AmountInfo();
		public int buyCount;
		public long itemId;
		public long skuId;
		public String itemKey = "";
		public int stock;
	}

	public String orderIdentity = "";
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public ArrayList<CouponEntry> coupons = new ArrayList<CouponEntry>();
	public ArrayList<OrderItem2> items = new ArrayList<OrderItem2>();
	public Item item = new Item();
	public ActionItem action;
	public String deliver = "";
	public double deliveryFee;

	public OrderSubmitInfo(HttpResult result) {
		read(result);
	}

}
