/*
 * Filled by name from a server reply through ApiReply.read, which also sets status.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A page of comments.
 */
public final class CommentPage extends ApiReply {

	public PageInfo pageInfo = new PageInfo();
	public ArrayList<CommentInfo> comments = new ArrayList<CommentInfo>();

	public CommentPage(HttpResult result) {
		read(result);
	}

}
