/*
 * Opens the option list at option 2 from the adapter's activity on a tap; the adapter only
 * supplies the activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.OptionListActivity;

/**
 * Option 2 of the option list.
 */
final class SecondOptionListener implements View.OnClickListener {

	private final OptionListAdapter adapter;

	SecondOptionListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		OptionListActivity.open(adapter.activity, 2);
	}

}
