/*
 * Hides the menu bar whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.BaseMenuBar;

public final class MenuBarClickListener implements View.OnClickListener {
	
	private BaseMenuBar menuBar;
	
	public MenuBarClickListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}
	
	@Override
	public final void onClick(View source) {
		menuBar.hide();
	}
	
}
