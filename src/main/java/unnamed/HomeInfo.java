package unnamed;

import java.util.ArrayList;

/**
 * The home screen's reply: the app's title and its entries.
 */
public final class HomeInfo extends ApiReply {

	public String title;
	public ArrayList<ActionItem> items;

	public HomeInfo(HttpResult result) {
		read(result);
	}

}
