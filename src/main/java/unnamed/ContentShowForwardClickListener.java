/*
 * Click handler for the forward control; each click calls the view's forward() with no checks of
 * its own.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowForwardClickListener implements View.OnClickListener {
	
	private ContentShowView view;
	
	public ContentShowForwardClickListener(ContentShowView view) {
		this.view = view;
	}
	
	public final void onClick(View v){
		this.view.forward();
	}
}
