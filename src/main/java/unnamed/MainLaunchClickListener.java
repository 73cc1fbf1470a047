/*
 * Starts the main activity with CLEAR_TOP and SINGLE_TOP. An existing main instance in the task is
 * then brought to the front and the activities above it are closed, instead of a new one being
 * stacked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.main;

final class MainLaunchClickListener implements View.OnClickListener {
	private ItemAdapter adapter;

	MainLaunchClickListener(ItemAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		Intent i = new Intent(this.adapter.context, main.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.adapter.context.startActivity(i);
	}
}
