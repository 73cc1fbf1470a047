/*
 * Background task that fetches content for the view's current page and hands the result to the UI
 * thread. The loading flag stops overlapping runs. On success a posted runnable takes over, a
 * failed status shows the action dialog, and an exception posts an error runnable.
 */
package unnamed;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowLoadTask implements Runnable {
	
	final ContentShowView view;

	public ContentShowLoadTask(ContentShowView view) {
		this.view = view;
	}
	
	public final void run() {
		try{		
			// A run that starts while another is loading does nothing.
			if(!this.view.loading){
				ApiClient.logDebug("ZhuiDebug", "screenwidth" + this.view.screenwidth + ":");
				
				this.view.loading = true;
				// Page one starts a fresh buffer; later pages add to the existing content.
				if(this.view.CurrentPage == 1){
					this.view.webcontent=new StringBuilder();
				}
				
				int NoOptimize = this.view.preferences.getInt("NoOptimize", 0);
				this.view.NightMode = this.view.preferences.getBoolean("NightMode", false);
				
				this.view.contentshowInfo = ApiClient.getContentShowInfo(this.view.context, this.view.actionItem.moduleId, this.view.actionItem.actionType, this.view.url, this.view.actionItem.actionParam, this.view.CurrentPage, NoOptimize, this.view.NavID, this.view.Refresh, this.view.screenwidth,this.view.actionItem, this.view.Refresh == "1");
				// Refresh is reset after one fetch, so later page loads do not send it again.
				this.view.Refresh = "0";
				this.view.progressDialog.dismiss();
								
				ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
				
				if(!this.view.contentshowInfo.status.success){					
					this.view.progressDialog.dismiss();
					this.view.GetActionDialog(this.view.context, this.view.contentshowInfo.status);
				}
				else{
					this.view.mHandler.post(new LoadSuccessRunnable(this));
					this.view.loading = false;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
            this.view.loading = false;
            this.view.progressDialog.dismiss();
            
            this.view.mHandler.post(new LoadErrorRunnable(this, e));
		}
	}
}
