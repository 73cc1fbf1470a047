package unnamed;

import java.util.ArrayList;

/**
 * A page of the user's orders.
 */
public final class OrderListResult extends ApiReply {

	public ArrayList<OrderGroup> orders = new ArrayList<OrderGroup>();

	public OrderListResult(HttpResult result) {
		read(result);
	}

}
