package unnamed;

import java.util.ArrayList;

/**
 * The home screen's reply: the app's title, its entries and its links.
 */
public final class HomeInfo extends ApiReply {

	public String title;
	public ArrayList<ActionItem> items;
	/** The links of the phone log-in screen (terms, help); "" when there is none. */
	public String primaryLink = "";
	public String secondaryLink = "";

	public HomeInfo(HttpResult result) {
		read(result);
	}

}
