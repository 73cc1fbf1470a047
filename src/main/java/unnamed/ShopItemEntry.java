package unnamed;

import java.io.Serializable;

/**
 * An entry listed on a detail page: its title and what it opens.
 */
public class ShopItemEntry implements Serializable {

	public String title = "";
	public ActionItem action;

}
