/*
 * Starts payment for a tapped PaylistActivity row. Type 1 runs a PaylistPayTask with the
 * activity's b value, the adapter's context and the type, only when NetworkChecker2 reports a
 * network and with no dialog. Type 2 first passes a modal loading ProgressDialog to
 * PaylistActivity.a, then runs the same task. Other types do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.zhui.client3469940.PaylistActivity;
import cn.zhui.client3469940.R;

final class PaylistClickListener implements View.OnClickListener {
	private PaylistAdapter adapter;
	private int position;

	PaylistClickListener(PaylistAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		switch (((PaylistItem) this.adapter.items.get(position)).type) {
		case 1:
			if (NetworkChecker2.isNetworkAvailable(this.adapter.activity)) {
				PaylistPayTask task = new PaylistPayTask(
						this.adapter.activity,
						this.adapter.activity.b,
						this.adapter.context, ((PaylistItem) this.adapter.items
								.get(this.position)).type);
				task.execute();
			}
			break;
		case 2:
			PaylistActivity.a(this.adapter.activity, ProgressDialog.show(
					this.adapter.activity, "",
					this.adapter.activity.getString(R.string.loading)));
			PaylistPayTask task = new PaylistPayTask(this.adapter.activity,
					this.adapter.activity.b,
					this.adapter.context, ((PaylistItem) this.adapter.items
							.get(this.position)).type);
			task.execute();
		}
	}
}
