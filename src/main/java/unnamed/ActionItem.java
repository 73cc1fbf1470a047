package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One action the server or the app can run: what to open (actionType) and with what. Built from
 * the server's JSON by field name, and handed between screens as the "ActionItem" extra.
 */
public class ActionItem implements Serializable {

	/** The code that ActionHelper dispatches on; the menu's own items use 100 to 105. */
	public int actionType;
	/** Query fragment sent with the action's request, usually starting with "&". */
	public String actionParam = "";
	public int actionId;
	public int zid;
	/** The content module a content, post or person page comes from. */
	public int moduleId;
	public String sourceId = "";
	/** False opens the screen with FLAG_ACTIVITY_NO_HISTORY. */
	public boolean keepInHistory;
	/** The server asks for a yes before the action runs. */
	public boolean needConfirm;
	public String title = "";
	public String iconUrl = "";
	public String apiPath = "";
	public boolean selected;
	public boolean evaluateDirectly;
	public String url = "";
	/** A screen with tabs shows one page per tab. */
	public ArrayList<ActionItem> tabs = new ArrayList<ActionItem>();

}
