package unnamed;

import java.util.ArrayList;

/**
 * The ways an order may be paid, and, for the pay list, the orders still to pay.
 */
public final class PayTypeList extends ApiReply {

	public String tids = "";
	public ArrayList<PayTypeInfo> payTypes = new ArrayList<PayTypeInfo>();

	public PayTypeList(HttpResult result) {
		read(result);
	}

}
