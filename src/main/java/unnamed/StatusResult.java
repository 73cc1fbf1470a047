package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The "StatusInfo" node of every server reply: whether the request worked, the message to show,
 * the actions the server offers with it and whether a retry makes sense.
 */
public class StatusResult implements Serializable {

	public boolean success;
	public String message = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public boolean retryDisabled;

	public StatusResult() {
	}

	public StatusResult(JSONObject node) {
		JsonBinder.fill(this, node);
	}

}
