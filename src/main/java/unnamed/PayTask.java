/*
 * Asks the server to start paying the selected orders, then hands off to the flow for the chosen
 * type. In the background it calls the WsOrderPay page and passes the wrapped PayResponse to
 * WeShopPayActivity.a. It reports whether the response status was successful. On the UI thread,
 * success branches on payType, reading the order data from getOrderInfo's field c, while failure
 * closes the progress and toasts the server's status message.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

import com.hxcr.umspay.activity.Initialize;

public final class PayTask extends AsyncTask {
	final WeShopPayActivity activity;
	private Context context;
	private long tid;
	private String tids;
	private int payType;

	@Override
	protected final Object doInBackground(Object[] params) {
		// The result is an autoboxed boolean and never null, which the unboxing cast in
		// onPostExecute relies on.
		return settlePayment();
	}

	@Override
	protected final void onPostExecute(Object result) {
		boolean success = (Boolean) result;
		if (success) {
			try {
				ActionItem actionItem = new ActionItem();

				switch (this.payType) {
				// Type 1 passes the order data, g's value, 1 and the activity to PayChecker.a.
				// Only when that returns true does it replace the progress with a new
				// non-cancelable loading dialog.
				case 1:
					PayChecker payChecker = new PayChecker();
					if (payChecker.a(
							WeShopPayActivity.getOrderInfo(this.activity).c,
							WeShopPayActivity.g(this.activity), 1, this.activity)) {
						this.activity.hideProgress();
						String message = this.activity
								.getString(R.string.loading);
						WeShopPayActivity.a(this.activity, ProgressDialog.show(
								this.activity, null, message, false));
					}
					break;
				case 2:
					this.activity.hideProgress();
					String payData = WeShopPayActivity.getOrderInfo(this.activity).c;
					int checkResult = PayCheckHelper.a(this.activity, null, null, payData,
							"00");
					// A nonzero result from PayCheckHelper.a opens a dialog offering to install
					// the plugin; its install button is handled by PayDialogPositiveListener and
					// its cancel button by PayDialogNegativeListener.
					if (checkResult != 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								this.activity);
						builder.setIcon(R.drawable.icon)
								.setTitle(R.string.app_name)
								.setMessage(R.string.plugin_not_installed_tip)
								.setPositiveButton(R.string.install,
										new PayDialogPositiveListener(this))
								.setNegativeButton(R.string.cancel,
										new PayDialogNegativeListener(this));
						builder.create().show();
					}
					break;
				// Types 3 and 4 take the same steps: an action of type 10 with the order data as
				// its source, WeShopPayActivity.b set to true, then ActionHelper.handleAction on
				// the task's context.
				case 3:
					this.activity.hideProgress();
					actionItem.actionType = 10;
					actionItem.sourceId = WeShopPayActivity
							.getOrderInfo(this.activity).c;
					WeShopPayActivity.b(this.activity, true);
					ActionHelper.handleAction(this.context, actionItem, null);
					break;
				case 4:
					this.activity.hideProgress();
					actionItem.actionType = 10;
					actionItem.sourceId = WeShopPayActivity
							.getOrderInfo(this.activity).c;
					WeShopPayActivity.b(this.activity, true);
					ActionHelper.handleAction(this.context, actionItem, null);
					break;
				case 5:
					this.activity.hideProgress();
					// Type 5 needs order data that splits on the pipe character into at least
					// three parts with a non-empty third part, as in a|b|c. It then starts
					// Initialize for a result, passing the whole string as xml and istest as 0.
					if (WeShopPayActivity.getOrderInfo(this.activity).c != null) {
						String[] parts = WeShopPayActivity.getOrderInfo(this.activity).c
								.split("\\|");
						if (parts.length > 2 && !parts[2].equals("")
								&& parts[2] != null) {
							Intent intent = new Intent(this.activity,
									Initialize.class);
							intent.putExtra("xml",
									WeShopPayActivity.getOrderInfo(this.activity).c);
							intent.putExtra("istest", "0");
							this.activity.startActivityForResult(intent, 0);
						} else {
							Toast.makeText(
									this.activity,
									this.activity.getResources().getString(
											R.string.invalid_trademark),
									Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(
								this.activity,
								this.activity.getResources().getString(
										2131165526),
								Toast.LENGTH_LONG).show();
					}
				default:
					break;
				}
			} catch (Exception e) {
				// Any exception thrown in a branch ends in a short generic error toast instead of
				// leaving the task.
				Toast.makeText(this.activity, R.string.error,
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// A refused or failed request: the waiting ends, with the server's reason if any.
			this.activity.hideProgress();
			PayResponse response = WeShopPayActivity.getOrderInfo(this.activity);
			Toast.makeText(this.activity, response == null ? this.activity.getString(R.string.error)
					: response.status.message, Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	public PayTask(WeShopPayActivity activity, String tids, long tid,
			Context context, int payType) {
		this.activity = activity;
		this.tid = tid;
		this.tids = tids;
		this.context = context;
		this.payType = payType;
	}

	private Boolean settlePayment() {
		boolean flag = true;
		try {
			
			StringBuilder url = new StringBuilder();
			
			// Example: with tid 42 and payType 3 the URL is the server address,
			// /weshop/order/WsOrderPay. and the page extension, then ?TID=42&TIDs= followed by
			// tids, &PayType=3 and the common parameters.
			url.append(AppConfig.getServerUrl(context, ""));
			url.append("/weshop/order/WsOrderPay.");
			url.append(AppConfig.pageExtension);
			url.append("?TID=");
			url.append(tid);
			url.append("&TIDs=");
			url.append(tids);
			url.append("&PayType=");
			url.append(payType);
			url.append(AppConfig.getCommonParams(context));
			
			WeShopPayActivity.a(activity, new PayResponse(
					HttpClient.request(context, url.toString(), 0, true, false)));
			// onPostExecute reads this same response back through getOrderInfo. Any exception in
			// the request, the wrapping or this status check also yields false.
			if (!WeShopPayActivity.getOrderInfo(this.activity).status.success) {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}
}
