/*
 * On any click, opens OptionListActivity from the adapter's activity with the number 1; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 1 of the option list.
 */
final class FirstOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	FirstOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 1);
	}

}
