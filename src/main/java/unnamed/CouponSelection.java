package unnamed;

/**
 * The coupon chosen for one shop of the cart; couponId -1 is none.
 */
public class CouponSelection {

	public boolean selected;
	public int couponId = -1;
	public int shopId;

}
