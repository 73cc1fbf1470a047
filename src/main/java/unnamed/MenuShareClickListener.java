package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.R;

/**
 * The menu's share item: offers the menu's title to the apps that share text.
 */
final class MenuShareClickListener implements View.OnClickListener {

	private MenuItemAdapter adapter;

	MenuShareClickListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, adapter.title);
		adapter.activity.startActivity(Intent.createChooser(intent,
				adapter.activity.getString(R.string.menu_item_share)));
	}

}
