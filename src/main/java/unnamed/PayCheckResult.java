package unnamed;

/**
 * Whether the server's record says the order is paid.
 */
public final class PayCheckResult extends ApiReply {

	public boolean paid;

	public PayCheckResult(HttpResult result) {
		read(result);
	}

}
