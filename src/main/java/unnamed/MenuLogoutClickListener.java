/*
 * Hides the menu and asks before logging out. Yes goes to MenuLogoutConfirmListener and no closes
 * the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;

/**
 * The menu's log-out item: asks first; yes logs out, no does nothing.
 */
final class MenuLogoutClickListener implements View.OnClickListener {

	private MenuItemAdapter adapter;

	MenuLogoutClickListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// The menu is hidden before the dialog opens, so it is already gone whatever the answer.
		adapter.menuBar.hide();
		// Every text comes from resources: the warning title, the confirm message, and yes and no.
		new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.warning)
				.setMessage(R.string.logout_confirm)
				.setPositiveButton(R.string.yes, new MenuLogoutConfirmListener(adapter))
				.setNegativeButton(R.string.no, new NoOpDialogListener((BaseActivity) adapter.activity)).show();
	}

}
