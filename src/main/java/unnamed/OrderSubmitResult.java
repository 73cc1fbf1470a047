package unnamed;

import java.util.ArrayList;

/**
 * The reply to a buy-now order: the order made and whether and how it is to be paid.
 */
public final class OrderSubmitResult extends ApiReply {

	public boolean needPay;
	public long tid;
	public ArrayList<PayTypeInfo> payTypeList = new ArrayList<PayTypeInfo>();

	public OrderSubmitResult(HttpResult result) {
		read(result);
	}

}
