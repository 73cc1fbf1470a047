package unnamed;

/**
 * The reply to an order's action: the order as it is now.
 */
public final class OrderData extends ApiReply {

	public OrderGroup order;

	public OrderData(HttpResult result) {
		read(result);
	}

}
