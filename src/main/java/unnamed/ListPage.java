package unnamed;

import java.util.ArrayList;

/**
 * One page of a simple list or grid.
 */
public final class ListPage extends ApiReply {

	public ArrayList<ListItemInfo> list = new ArrayList<ListItemInfo>();
	public PageInfo pageInfo;

	public ListPage(HttpResult result) {
		read(result);
	}

}
