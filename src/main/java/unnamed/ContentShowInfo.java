package unnamed;

import java.io.Serializable;

/**
 * A content page (an article, a post or a person): its title, the web page it comes from, one
 * page of its HTML and where that page stands.
 */
public final class ContentShowInfo extends ApiReply {

	/** The HTML of one page. */
	public static class Page implements Serializable {
		public String html = "";
	}

	public String title = "";
	public String webUrl = "";
	public Page page = new Page();
	public PageInfo pageInfo = new PageInfo();

	public ContentShowInfo(HttpResult result) {
		read(result);
	}

}
