package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;

/**
 * Asks the server to do an order's action (cancel it, confirm its receipt); the order as it is
 * then goes to host, or the screen loads again, and the screen that opened it hears 60235.
 */
final class OrderActionTask extends AsyncTask<Object, Object, OrderData> {

	private final Context context;
	private final ActionItem item;
	private final OrderViewBinder host;

	OrderActionTask(Context context, ActionItem item, OrderViewBinder host) {
		this.context = context;
		this.item = item;
		this.host = host;
	}

	@Override
	protected OrderData doInBackground(Object... params) {
		try {
			return ApiClient.doOrderAction(context, item.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(OrderData data) {
		if (data == null || !data.status.success) {
			ActionHelper.showError((Activity) context, data == null ? context.getString(R.string.error_default) : data.status.message,
					data == null ? null : data.status);
		} else if (host != null) {
			host.refreshOrder(data);
		} else {
			((Activity) context).setResult(60235);
			((BaseActivity) context).reload();
		}
	}

}
