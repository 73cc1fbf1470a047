/*
 * Opens the option list at option 7 from the adapter's activity on a tap; the adapter only
 * supplies the activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 7 of the option list.
 */
final class SeventhOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	SeventhOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 7);
	}

}
