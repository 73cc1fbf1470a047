package unnamed;

/**
 * What the web app shows: its page, and whether it has the toolbar and home button.
 */
public final class HtmlPageConfig extends ApiReply {

	public String url = "";
	public boolean navigationEnabled;

	public HtmlPageConfig(HttpResult result) {
		read(result);
	}

}
