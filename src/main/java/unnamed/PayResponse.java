package unnamed;

/**
 * The server's answer to paying: what the payment way needs (c: data, a web page, or a
 * "|"-separated order for the card reader) and the key the result is checked against.
 */
public final class PayResponse extends ApiReply {

	public String c;
	public String payKey = "";

	public PayResponse(HttpResult result) {
		read(result);
	}

}
