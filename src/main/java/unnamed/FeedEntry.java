package unnamed;

import java.io.Serializable;

/**
 * A post of a full list: its author's avatar and name, its text and time, and the action a tap
 * runs.
 */
public class FeedEntry implements Serializable {

	public String avatar = "";
	public String author = "";
	public String text = "";
	public String time = "";
	public ActionItem actionItem;

}
