/*
 * Click handler that calls the view's refresh() on each click of the refresh control.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowRefreshClickListener implements View.OnClickListener {
	
	private ContentShowView view;
	
	public ContentShowRefreshClickListener(ContentShowView contentShowView) {
		
		this.view = contentShowView;
	}
	
	public final void onClick(View v){
		
		view.refresh();
	}
}
