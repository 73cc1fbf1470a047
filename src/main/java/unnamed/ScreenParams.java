package unnamed;

/**
 * What a screen's action names: its query, and the order it is about ("OID") with its seller.
 */
public class ScreenParams {

	public final String queryString;
	public long orderId;
	public long toUid;

	public ScreenParams(String actionParam) {
		queryString = actionParam;
		for (String pair : actionParam.split("&")) {
			if (pair.startsWith("OID=")) {
				orderId = Long.parseLong(pair.substring(4));
			} else if (pair.startsWith("toUID=")) {
				toUid = Long.parseLong(pair.substring(6));
			}
		}
	}

}
