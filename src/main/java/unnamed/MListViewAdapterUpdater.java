/*
 * Runnable that merges a fetched page into the list: page one replaces the items and later pages
 * are appended. On first use it creates and attaches the adapter; after that it points the adapter
 * at the item list and notifies it.
 */
package unnamed;

import cn.zhui.client3469940.view.MListView;

public final class MListViewAdapterUpdater implements Runnable {

	private MListView listView;

	public MListViewAdapterUpdater(MListView listView) {
		this.listView = listView;
	}
	
	public final void run() {
		if(MListView.getShowPage(listView) > 1){
			MListView.getItems(listView).addAll(MListView.getPageItems(listView).list);
		}
		else{
			MListView.setItems(listView, MListView.getPageItems(listView).list);
		}
			
		if(MListView.getAdapter(listView) == null){
			MListView.setAdapter(listView, new MListViewAdapter(listView, MListView.getActivity(listView), MListView.getActionHandler(listView), MListView.getItems(listView)));
			MListView.getList(listView).setAdapter(MListView.getAdapter(listView));
		}
		else{
			MListView.getAdapter(listView).items = MListView.getItems(listView);
			MListView.getAdapter(listView).notifyDataSetChanged();
		}
	}
}
