package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What friends did lately: who, what, when, likes and comments, and pictures or a count.
 */
public final class FriendDynamicList extends ApiReply {

	public static class Dynamic implements Serializable {
		public String avatar = "";
		public String name = "";
		public String title = "";
		public String content = "";
		public String date = "";
		public int likes;
		public int comments;
		public ArrayList<String> images = new ArrayList<String>();
		public ActionItem actionItem;
	}

	public ArrayList<Dynamic> dynamics = new ArrayList<Dynamic>();

	public FriendDynamicList(HttpResult result) {
		read(result);
	}

}
