/*
 * Hides the menu bar and returns to the main activity. CLEAR_TOP with SINGLE_TOP removes the
 * activities above an existing main instance and hands the intent to it instead of creating a new
 * one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.main;

final class MenuHomeClickListener implements View.OnClickListener {
	
	private MenuItemAdapter adapter;
	
	MenuHomeClickListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		Intent intent = new Intent(adapter.activity, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(intent);
	}
	
}
