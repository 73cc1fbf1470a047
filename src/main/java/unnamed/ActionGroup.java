package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A part of an action form: its submit action (items[0]), the options to tick (title is the
 * label, actionParam the key) and whether it takes a comment.
 */
public class ActionGroup implements Serializable {

	public String title = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> options = new ArrayList<ActionItem>();
	public boolean comment;

}
