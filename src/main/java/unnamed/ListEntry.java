package unnamed;

import java.io.Serializable;

/**
 * An entry of a full list: picture, title, summary and the action a tap runs.
 */
public class ListEntry implements Serializable {

	public String image = "";
	public String title = "";
	public String summary = "";
	public ActionItem actionItem;

}
