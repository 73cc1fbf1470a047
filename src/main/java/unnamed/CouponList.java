package unnamed;

import java.util.ArrayList;

/**
 * The user's coupons, and those offered to them.
 */
public final class CouponList extends ApiReply {

	public ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();

	public CouponList(HttpResult result) {
		read(result);
	}

}
