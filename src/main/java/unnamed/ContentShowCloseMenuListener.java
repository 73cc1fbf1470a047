/*
 * Menu handler that closes the options menu of the view's activity and returns false, so normal
 * menu processing continues.
 */
package unnamed;

import android.view.MenuItem;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowCloseMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ContentShowCloseMenuListener(ContentShowView contentShowView) {
		this.view = contentShowView;
	}
	
	public final boolean onMenuItemClick(MenuItem item) {
		view.context.closeOptionsMenu();
		return false;
	}
}
