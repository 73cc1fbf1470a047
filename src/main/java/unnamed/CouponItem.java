package unnamed;

import java.io.Serializable;

/**
 * A coupon: type 1 money off, 2 a gift, 3 shipping; relatedId 0 for one's own, else the offer's
 * id to accept or reject.
 */
public class CouponItem implements Serializable {

	public int type;
	public int relatedId;
	public String title = "";
	public TextInfo detailInfo;
	public TextInfo badgeInfo;
	public boolean hasPeriod;
	public String startDate = "";
	public String endDate = "";
	public String value = "";
	public String unit = "";
	public String expireText = "";

}
