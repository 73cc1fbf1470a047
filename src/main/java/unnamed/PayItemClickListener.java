/*
 * Starts payment for a tapped row according to its type. Each path builds a PayTask from the
 * activity's getTids and getTid values, the adapter's context and the type. Types 2, 3 and 4 first
 * show a modal ProgressDialog with loading or please_wait text and pass it to WeShopPayActivity.a.
 * Type 1 shows no dialog and type 5 branches on WeShopPayActivity.d. Any other type does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

final class PayItemClickListener implements View.OnClickListener {
	private PayItemAdapter adapter;
	private int position;

	PayItemClickListener(PayItemAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		int payType = ((PayItem) this.adapter.items.get(this.position)).type;
		switch (payType) {
		case 1:
			// If NetworkChecker2 reports no network, the tap is dropped with no message.
			if (NetworkChecker2.isNetworkAvailable(adapter.activity)) {
				PayTask task = new PayTask(adapter.activity, WeShopPayActivity.getTids(adapter.activity),
						WeShopPayActivity.getTid(adapter.activity),
						adapter.context, ((PayItem) this.adapter.items.get(this.position)).type);
				task.execute();
			}
			break;
		case 2:
			WeShopPayActivity.a(adapter.activity, ProgressDialog.show(adapter.activity, "",
					adapter.activity.getString(R.string.loading)));
			PayTask task = new PayTask(adapter.activity, WeShopPayActivity.getTids(adapter.activity),
					WeShopPayActivity.getTid(adapter.activity),
					adapter.context, ((PayItem) this.adapter.items.get(this.position)).type);
			task.execute();
			break;
		case 3:
			WeShopPayActivity.a(adapter.activity, ProgressDialog.show(adapter.activity, "",
					adapter.activity.getString(R.string.please_wait)));
			task = new PayTask(adapter.activity, WeShopPayActivity.getTids(adapter.activity),
					WeShopPayActivity.getTid(adapter.activity),
					adapter.context, ((PayItem) this.adapter.items.get(this.position)).type);
			task.execute();
			break;
		case 4:
			WeShopPayActivity.a(adapter.activity, ProgressDialog.show(adapter.activity, "",
					adapter.activity.getString(R.string.please_wait)));
			task = new PayTask(adapter.activity, WeShopPayActivity.getTids(adapter.activity),
					WeShopPayActivity.getTid(adapter.activity),
					adapter.context, ((PayItem) this.adapter.items.get(this.position)).type);
			task.execute();
			break;
		// Type 5 passes the result of WeShopPayActivity.a, called with a checking_for_new_version
		// message, back into a. It then either shows a loading dialog and pays, when d returns
		// true, or calls the activity's b().
		case 5:
			WeShopPayActivity.a(adapter.activity,
					WeShopPayActivity.a(adapter.activity, adapter.activity,
							adapter.activity.getString(R.string.checking_for_new_version)));
			if (WeShopPayActivity.d(adapter.activity)) {
				WeShopPayActivity.a(adapter.activity, ProgressDialog.show(adapter.activity, "",
						adapter.activity.getString(R.string.loading)));
				task = new PayTask(adapter.activity, WeShopPayActivity.getTids(adapter.activity),
						WeShopPayActivity.getTid(adapter.activity),
						adapter.context, ((PayItem) this.adapter.items.get(this.position)).type);
				task.execute();
			} else {
				adapter.activity.b();
			}
		}
	}
}
