package unnamed;

import java.io.Serializable;

/**
 * A buy-now order's price for a count and receiver: the coupon discount, the freight, the
 * delivery fee and any extra fee.
 */
public final class OrderSubmitResult2 extends ApiReply {

	public static class CouponInfo implements Serializable {
		public int count;
		public AmountInfo discount = new AmountInfo();
	}

	public static class FreightInfo implements Serializable {
		public AmountInfo freight = new AmountInfo();
	}

	public static class Delivery implements Serializable {
		public int count;
		public AmountInfo fee = new AmountInfo();
	}

	public static class ExtraFee implements Serializable {
		public AmountInfo item = new AmountInfo();
	}

	public CouponInfo couponInfo = new CouponInfo();
	public FreightInfo freightInfo = new FreightInfo();
	public Delivery delivery = new Delivery();
	public ExtraFee extraFee = new ExtraFee();

	public OrderSubmitResult2(HttpResult result) {
		read(result);
	}

}
