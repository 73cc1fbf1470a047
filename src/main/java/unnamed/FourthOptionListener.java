/*
 * On any click, opens OptionListActivity from the adapter's activity with the number 4; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 4 of the option list.
 */
final class FourthOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	FourthOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 4);
	}

}
