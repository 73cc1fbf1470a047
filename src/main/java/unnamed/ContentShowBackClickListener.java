/*
 * Back-button handler: steps back in the view's history when it holds more than one entry,
 * otherwise finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowBackClickListener implements View.OnClickListener {
	
	private ContentShowView view;
	
	public ContentShowBackClickListener(ContentShowView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		if(view.historyback.size() > 1){								
			view.back();
		}
		else{	
			view.context.finish();
		}
	}
}
