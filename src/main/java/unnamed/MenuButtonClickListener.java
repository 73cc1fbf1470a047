package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.BaseMenuBar;

/**
 * The header's menu button: slides the screen's menu up.
 */
public final class MenuButtonClickListener implements View.OnClickListener {

	private BaseMenuBar menuBar;

	public MenuButtonClickListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	@Override
	public final void onClick(View v) {
		menuBar.show();
	}

}
