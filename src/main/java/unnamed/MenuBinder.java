/*
 * Gives a ContentShowView its options menu and reloads it, passing true only when the view's
 * OrgURL is not empty.
 */
package unnamed;

import android.view.Menu;

import cn.zhui.client3469940.view.ContentShowView;

public class MenuBinder {

	public final ContentShowView contentView;

	public MenuBinder(ContentShowView contentView) {
		this.contentView = contentView;
	}

	public void applyMenu(Menu menu) {
		this.contentView.mMenu = menu;
		this.contentView.reloadMenu(!this.contentView.OrgURL.equals(""));
	}

}
