/*
 * Holds the server's reply for an item's detail page, bound field by field from the JSON by
 * ApiReply.read. The nested types mirror the reply's nodes: item info, product with SKUs, shop
 * with two people and a link, and a block of comments.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An item's detail page: the item with its pictures, price and SKUs, its buyers' pictures, the
 * shop with its people and links, up to three entries and the latest comments.
 */
public final class DetailRequest extends ApiReply {

	/**
	 * When this flag is set the page may load the long description separately.
	 */
	public static class Options implements Serializable {
		public boolean loadDetail;
	}

	public static class Info implements Serializable {
		public String title = "";
		public PriceInfo price = new PriceInfo();
		public ArrayList<String> pictures = new ArrayList<String>();
	}

	public static class Sku implements Serializable {
		public long id;
		public String name = "";
	}

	public static class ProductItem implements Serializable {
		public String detailUrl = "";
		public ArrayList<Sku> skus = new ArrayList<Sku>();
	}

	public static class Extra implements Serializable {
		public String url = "";
	}

	public static class Shop implements Serializable {
		public long id;
		public String name = "";
		public long ownerUid;
		public String ownerName = "";
		public long secondaryUid;
		public String secondaryName = "";
		public ActionItem linkAction;
		public Extra extra = new Extra();
	}

	public static class Comments implements Serializable {
		public ArrayList<CommentInfo> list;
		public long contentId;
		public long cateId;
	}

	/**
	 * Nested objects start as empty instances, so they are non-null even when the reply sets
	 * nothing for them; Comments.list and Shop.linkAction have no such default.
	 */
	public Options options = new Options();
	public String detailParam = "";
	public Info info = new Info();
	public ArrayList<PictureInfo> images = new ArrayList<PictureInfo>();
	public ArrayList<ShopItemEntry> entries = new ArrayList<ShopItemEntry>();
	public Shop shop = new Shop();
	public Comments comments = new Comments();
	public ProductItem productItem = new ProductItem();

	/**
	 * Binds the reply's fields by name, then reads the StatusInfo node into status.
	 */
	public DetailRequest(HttpResult result) {
		read(result);
	}

}
