/*
 * Menu handler that opens the view's webUrl in whatever activity handles ACTION_VIEW; with a null
 * webUrl it does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowOpenInBrowserListener implements MenuItem.OnMenuItemClickListener {
	
	private ContentShowView view;
	
	public ContentShowOpenInBrowserListener(ContentShowView view) {
		this.view = view;
	}
	
	public final boolean onMenuItemClick(MenuItem item) {
		if(view.webUrl != null){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(view.webUrl));
			view.context.startActivity(intent);
		}
		// Returning false leaves the menu event unconsumed.
		return false;
	}
}
