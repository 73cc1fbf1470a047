/*
 * Click handler for one list row that runs the row item's action with the list's activity as
 * context.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.MListView;

final class MListViewItemClickListener implements View.OnClickListener {
	
	private MListViewAdapter adapter;
	private ListItemInfo item;
	
	MListViewItemClickListener(MListViewAdapter adapter, ListItemInfo item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	public final void onClick(View v) {
		ActionHelper.handleAction(MListView.getActivity(adapter.listView), item.actionItem, null);		
	}
}
