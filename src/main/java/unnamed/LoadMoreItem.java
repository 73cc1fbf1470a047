package unnamed;

/**
 * The last row of a list while more can be loaded.
 */
public final class LoadMoreItem extends WeiboItem {

	public LoadMoreItem(String label) {
		text = label;
	}

}
