package unnamed;

import java.io.Serializable;

/**
 * An item of a buy-now order, with its seller.
 */
public class OrderItem2 implements Serializable {

	public String title = "";
	public long shopUserId;
	public long userId;

}
