/*
 * Asks the server, on a worker thread, to pay a set of orders in one request, then acts on the
 * reply on the UI thread according to payType. A failed call or a refused reply ends in a short
 * toast. Type 1 passes the reply's data to PayChecker with a handler that, once it gets a message,
 * opens a screen told whether the payment went through. Any other type goes to PayCheckHelper, and
 * a nonzero answer there brings up a prompt to install the plugin.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.PaylistActivity;
import cn.zhui.client3469940.R;

/**
 * Pays all orders of the pay list at once: type 1 through the pay plugin, type 2 through the
 * bank card plugin, when it is there.
 */
public final class PaylistPayTask extends AsyncTask<Object, Object, PayResponse> {

	private final PaylistActivity activity;
	private final String tids;
	private final Context context;
	private final int payType;

	public PaylistPayTask(PaylistActivity activity, String tids, Context context, int payType) {
		this.activity = activity;
		this.tids = tids;
		this.context = context;
		this.payType = payType;
	}

	@Override
	protected PayResponse doInBackground(Object... params) {
		try {
			// Every order goes in TIDs, with TID fixed at 0; for payType 2 the query ends in
			// &PayType=2.
			return new PayResponse(ApiClient.get(context, "/weshop/order/WsOrderPay", "TID=0&TIDs=" + tids + "&PayType="
					+ payType));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure becomes null, which the UI step shows as the generic error toast.
			return null;
		}
	}

	@Override
	protected void onPostExecute(final PayResponse response) {
		PaylistActivity.a(activity, null);
		if (response == null || !response.status.success) {
			Toast.makeText(activity, response == null ? activity.getString(R.string.error) : response.status.message,
					Toast.LENGTH_SHORT).show();
		} else if (payType == 1) {
			new PayChecker().a(response.c, new Handler() {
				@Override
				public void handleMessage(Message message) {
					// Counts as paid only when the result text contains resultStatus={9000} and
					// the parser's check against the reply's payKey does not give 1.
					boolean paid = String.valueOf(message.obj).contains("resultStatus={9000}")
							&& new PayResultParser((String) message.obj).check(response.payKey) != 1;
					ActionItem result = new ActionItem();
					result.actionType = 200003;
					activity.startActivity(new Intent(activity, BaseActivity.class).putExtra("ActionItem", result)
							.putExtra("buyok", paid));
				}
			}, 1, activity);
		} else if (PayCheckHelper.a((Activity) activity, null, null, response.c, "00") != 0) {
			new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.app_name)
					.setMessage(R.string.plugin_not_installed_tip)
					.setPositiveButton(R.string.install, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							PayCheckHelper.install((Activity) activity);
						}
					}).setNegativeButton(R.string.cancel, null).show();
		}
	}

}
