/*
 * On click, runs the menu bar's action callback if one is set; with no callback the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.BaseMenuBar;

final class MenuActionClickListener implements View.OnClickListener {
	
	private MenuItemAdapter adapter;
	
	MenuActionClickListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v) {
		if (BaseMenuBar.getActionCallback(adapter.menuBar) != null) {
			BaseMenuBar.getActionCallback(adapter.menuBar).perform();
		}
	}
	
}
