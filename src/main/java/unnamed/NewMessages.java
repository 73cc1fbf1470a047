package unnamed;

/**
 * The new-message check's reply: how many are new, and the newest one's title and text.
 */
public final class NewMessages extends ApiReply {

	public int count;
	public String title = "";
	public String message = "";

	public NewMessages(HttpResult result) {
		read(result);
	}

}
