/*
 * Background task that fetches one page of 20 list items for the current show page and applies it.
 * A failed status posts a toast. A successful non-empty page updates the page index, page count
 * and last-page flag, then the items. An empty page changes nothing, and an exception posts an
 * error toast.
 */
package unnamed;

import cn.zhui.client3469940.view.MListView;

public final class MListViewLoader implements Runnable {
	
	final MListView listView;
	
	public MListViewLoader(MListView listView) {
		this.listView = listView;
	}
	
	public final void run() {
		try{
			MListView.setPageItems(listView, ApiClient.getListPage(MListView.getActivity(listView), MListView.getListInfo(listView).data, MListView.getShowPage(listView), 20));
			
			if(!MListView.getPageItems(listView).status.success){				
				MListView.getHandler(listView).post(new MListViewLoadSuccessToast(this));				
			}
			else{
				if(MListView.getPageItems(listView).list.size() > 0){
					if(MListView.getPageItems(listView).pageInfo != null){
						MListView.setShowPage(listView, MListView.getPageItems(listView).pageInfo.pageIndex);
						MListView.setPageCount(listView, MListView.getPageItems(listView).pageInfo.pageCount);
						
						// With page 3 of 3, isLastPage becomes true.
						if(MListView.getShowPage(listView) == MListView.getPageCount(listView)){
							MListView.getList(listView).isLastPage = true;
						}
						else{
							MListView.getList(listView).isLastPage = false;
						}
					}
					MListView.updateItems(listView);
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
			MListView.getHandler(listView).post(new MListViewLoadErrorToast(this, e));
		}
	}
}
