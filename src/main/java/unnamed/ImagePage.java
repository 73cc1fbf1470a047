package unnamed;

import java.util.ArrayList;

/**
 * The viewer's page for a picture: its HTML and the actions beside it.
 */
public final class ImagePage extends ApiReply {

	public String html = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public ImagePage(HttpResult result) {
		read(result);
	}

}
