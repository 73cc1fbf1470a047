package unnamed;

import java.io.Serializable;

/**
 * A shop: its name, logo, hours, where and how to reach it, its texts and web page, and whether
 * it offers a discount (discountType 1).
 */
public class ShopInfo implements Serializable {

	public int id;
	public String name = "";
	public String logoUrl = "";
	public String businessHours = "";
	public String address = "";
	public String phone = "";
	public String infoText = "";
	public String detailText = "";
	public String extraText = "";
	public String pageUrl = "";
	public int discountType;

}
