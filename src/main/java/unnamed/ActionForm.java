package unnamed;

import java.util.ArrayList;

/**
 * The form of an action group: title, pictures and parts.
 */
public final class ActionForm extends ApiReply {

	public String title = "";
	public ArrayList<ImageItem> images = new ArrayList<ImageItem>();
	public ArrayList<ActionGroup> groups = new ArrayList<ActionGroup>();

	public ActionForm(HttpResult result) {
		read(result);
	}

}
