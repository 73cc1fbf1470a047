package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order in the list: its shop (title), items, state, time, the actions it offers and the
 * seller's user id.
 */
public class OrderGroup implements Serializable {

	public long id;
	public String title = "";
	public ArrayList<OrderItem> orderItems = new ArrayList<OrderItem>();
	public String statusText = "";
	public TimeInfo createTime = new TimeInfo();
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public long toUid;

}
