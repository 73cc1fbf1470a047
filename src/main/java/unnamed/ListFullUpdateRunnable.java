/*
 * Merges a freshly loaded page into the full list view. It hides the footer. An empty result
 * clears both lists; otherwise a single page ending in a footer entry is redrawn. The new list
 * entries, or else the feed entries, are appended, and the adapter is either notified (page above
 * 1) or replaced with a new one (page 1). Last it refreshes the list and clears the loading flag,
 * which lets the scroll listener load again.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.CListFullView;


public final class ListFullUpdateRunnable implements Runnable {
	
	private CListFullView listView;
	
	public ListFullUpdateRunnable(CListFullView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void run() {
		CListFullView.getFooter(listView).setVisibility(View.GONE);
		// An empty result drops all earlier list and feed entries before the new ones are
		// appended.
		if (CListFullView.isEmptyResult(listView)) {
			CListFullView.getItemList(listView).clear();
			CListFullView.getFeedList(listView).clear();
		} else {
			if (CListFullView.getItemList(listView).size() > 0) {
				// When the last list entry is a footer and there is only one page, the current
				// adapter is pointed at the item list and redrawn.
				if (CListFullView.getItemList(listView)
						.get(CListFullView.getItemList(listView).size() - 1) instanceof ListFooterEntry) {
					if (CListFullView.getPageCount(listView) == 1) {
						ListEntryAdapter entryAdapter = (ListEntryAdapter) CListFullView.getListView(listView).getAdapter();
						entryAdapter.items = CListFullView.getItemList(listView);
						entryAdapter.notifyDataSetChanged();
					}
				}
			}
			if (CListFullView.getFeedList(listView).size() > 0) {
				if (CListFullView.getFeedList(listView)
						.get(CListFullView.getFeedList(listView).size() - 1) instanceof FeedFooterEntry) {
					if (CListFullView.getPageCount(listView) == 1) {
						FeedEntryAdapter feedAdapter = (FeedEntryAdapter) CListFullView.getListView(listView).getAdapter();
						feedAdapter.items = CListFullView.getFeedList(listView);
						feedAdapter.notifyDataSetChanged();
					}
				}
			}
		}
		// List entries take priority; feeds are used only when the result has no list entries.
		if (CListFullView.getResult(listView).entries.size() > 0) {
			for (ListEntry entry : CListFullView.getResult(listView).entries) {
				CListFullView.getItemList(listView).add(entry);
			}
			// Later pages keep the current adapter and notify it, and a failed cast is ignored.
			// Page 1 gets a fresh adapter over the same list.
			if (CListFullView.getPage(listView) > 1) {
				try {
					ListEntryAdapter adapter = (ListEntryAdapter) CListFullView.getListView(listView).getAdapter();
					adapter.items = CListFullView.getItemList(listView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListFullView.getListView(listView).setAdapter(new ListEntryAdapter(listView,
						CListFullView.getContext(listView), CListFullView.getLayoutRes(listView),
						CListFullView.getItemList(listView)));
			}
		} else if (CListFullView.getResult(listView).feeds.size() > 0) {
			for (FeedEntry entry : CListFullView.getResult(listView).feeds) {
				CListFullView.getFeedList(listView).add(entry);
			}
			if (CListFullView.getPage(listView) > 1) {
				try {
					FeedEntryAdapter adapter = (FeedEntryAdapter) CListFullView.getListView(listView).getAdapter();
					adapter.items = CListFullView.getFeedList(listView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListFullView.getListView(listView)
						.setAdapter(new FeedEntryAdapter(listView, CListFullView.getContext(listView),
								CListFullView.getLayoutRes(listView), CListFullView.getFeedList(listView)));
			}
		}
		// Loading is cleared only after the list is refreshed, so a scroll during the merge cannot
		// start another load.
		CListFullView.refreshList(listView);
		CListFullView.setLoading(listView, false);
	}

}
