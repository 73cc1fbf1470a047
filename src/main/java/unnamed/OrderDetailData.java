package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order's detail: its items, then a summary row (receiver, time, message, and the totals),
 * and the actions it offers.
 */
public final class OrderDetailData extends ApiReply {

	public static class Summary implements Serializable {
		public String first = "";
		public String second = "";
		public String third = "";
	}

	public static class Totals implements Serializable {
		public String first = "";
		public String second = "";
	}

	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public ArrayList<OrderItem> items = new ArrayList<OrderItem>();
	public Summary summary = new Summary();
	public Totals totals = new Totals();

	public OrderDetailData(HttpResult result) {
		read(result);
	}

}
