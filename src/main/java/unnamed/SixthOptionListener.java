/*
 * Opens the option list at option 6 from the adapter's activity on a tap; the adapter only
 * supplies the activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 6 of the option list.
 */
final class SixthOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	SixthOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 6);
	}

}
