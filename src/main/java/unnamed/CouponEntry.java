package unnamed;

import java.io.Serializable;

/**
 * A coupon that an order may use: type 1 takes amount off from minAmount on, type 3 takes amount
 * off the shipping, type 0 stands for using none.
 */
public class CouponEntry implements Serializable {

	public boolean selected;
	public int type;
	public int id;
	public AmountInfo amount = new AmountInfo();
	public AmountInfo minAmount = new AmountInfo();

}
