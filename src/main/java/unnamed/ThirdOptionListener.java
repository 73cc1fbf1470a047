/*
 * Opens the option list at option 3 from the adapter's activity on a tap; the adapter only
 * supplies the activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 3 of the option list.
 */
final class ThirdOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	ThirdOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 3);
	}

}
