package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the body as it came, and its JSON root.
 */
public final class HttpResult {

	public final String body;
	public final JSONObject root;

	public HttpResult(String body) throws JSONException {
		this.body = body;
		this.root = new JSONObject(body);
	}

	/** The named node of the reply, such as "StatusInfo", or null. */
	public JSONObject getNode(String name) {
		return root.optJSONObject(name);
	}

	@Override
	public String toString() {
		return body;
	}

}
