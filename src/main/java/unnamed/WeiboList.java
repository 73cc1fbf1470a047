package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of a post's list: its rows, and next, which is set while more pages follow.
 */
public final class WeiboList extends ApiReply {

	public static class Data implements Serializable {
		public Rows list = new Rows();
	}

	public static class Rows implements Serializable {
		public ArrayList<WeiboItem> items = new ArrayList<WeiboItem>();
		public String next;
	}

	public Data data = new Data();
	public PageInfo pageInfo = new PageInfo();

	public WeiboList(HttpResult result) {
		read(result);
	}

}
