package unnamed;

import java.util.ArrayList;

/**
 * One page of a full list: entries (articles), or feeds (posts) when it has no entries.
 */
public final class FullList extends ApiReply {

	public ArrayList<ListEntry> entries = new ArrayList<ListEntry>();
	public ArrayList<FeedEntry> feeds = new ArrayList<FeedEntry>();
	public PageInfo pageInfo = new PageInfo();

	public FullList(HttpResult result) {
		read(result);
	}

}
