package unnamed;

/**
 * A list's scroll position: first visible row, visible rows and all rows.
 */
public interface ScrollCallback {

	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);

}
