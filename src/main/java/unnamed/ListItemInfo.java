package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A row of a simple list: its pictures, its title (HTML), its price if it has one, and the
 * action a tap runs.
 */
public class ListItemInfo implements Serializable {

	public ArrayList<String> images = new ArrayList<String>();
	public String title = "";
	public PriceInfo price;
	public ActionItem actionItem;

}
