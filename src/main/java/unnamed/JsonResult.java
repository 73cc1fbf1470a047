package unnamed;

import org.json.JSONObject;

/**
 * A reply that is nothing but its status node.
 */
public class JsonResult extends StatusResult {

	public JsonResult(JSONObject node) {
		super(node);
	}

}
