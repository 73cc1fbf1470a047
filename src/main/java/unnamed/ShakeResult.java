package unnamed;

/**
 * What a shake brought: a title, a line of text and the action a tap on it runs.
 */
public final class ShakeResult extends ApiReply {

	public String title = "";
	public String message = "";
	public ActionItem actionItem;

	public ShakeResult(HttpResult result) {
		read(result);
	}

}
