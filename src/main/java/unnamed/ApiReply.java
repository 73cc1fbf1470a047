package unnamed;

import java.io.Serializable;

/**
 * Base of the server's replies: the status node, and the reply's own fields filled by name.
 */
public class ApiReply implements Serializable {

	public StatusResult status;

	protected final void read(HttpResult result) {
		JsonBinder.fill(this, result.root);
		status = new StatusResult(result.getNode("StatusInfo"));
	}

}
