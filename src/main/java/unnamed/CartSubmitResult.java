package unnamed;

import java.util.ArrayList;

/**
 * The reply to a cart's order: the orders made (tids) and whether and how they are to be paid.
 */
public final class CartSubmitResult extends ApiReply {

	public boolean needPay;
	public String tids = "";
	public ArrayList<PayTypeInfo> payTypes = new ArrayList<PayTypeInfo>();

	public CartSubmitResult(HttpResult result) {
		read(result);
	}

}
