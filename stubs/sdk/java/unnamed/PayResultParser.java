/*
 * Stand-in for the online pay plugin's result check (part of the billing stand-in): a result is
 * good when it carries the order's pay key.
 */
package unnamed;

public final class PayResultParser {

	private final String result;

	public PayResultParser(String result) {
		this.result = result;
	}

	/** 1 when the result does not match the order's key. */
	public int check(String payKey) {
		return result.contains(payKey) ? 0 : 1;
	}

}
