package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's cart to check out: its rows, each shop's freight options and coupons, the default
 * receiver if any, and the totals.
 */
public final class CartInfo extends ApiReply {

	public static class Option implements Serializable {
		public String label = "";
		public int type;
		public String code = "";
	}

	public static class Shop implements Serializable {
		public int shopId;
		public ArrayList<Option> options = new ArrayList<Option>();
		public ArrayList<CouponEntry> coupons = new ArrayList<CouponEntry>();
	}

	public String cartId = "";
	public String orderIdentity = "";
	public boolean hasReceiver;
	public ReceiverInfo receiver;
	public ActionItem action;
	public ArrayList<CartItem> items = new ArrayList<CartItem>();
	public ArrayList<Shop> shops = new ArrayList<Shop>();
	public double goodsTotal;
	/** The freight to the default receiver. */
	public double freight;

	public CartInfo(HttpResult result) {
		read(result);
	}

}
