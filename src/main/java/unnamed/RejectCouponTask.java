/*
 * Sends the reject request for one log id and reads success from the StatusInfo node of the reply.
 * On success it posts message 1, so CouponHandler reloads the coupon list. Errors and exceptions
 * are only printed, and the list is left as it is.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import cn.zhui.client3469940.MyCouponActivity;

public final class RejectCouponTask implements Runnable {
	private MyCouponActivity activity;
	private int logId;

	public RejectCouponTask(MyCouponActivity activity, int logId) {
		this.activity = activity;
		this.logId = logId;
	}

	public final void run() {
		try {
			Context context = MyCouponActivity.getContext(activity);
			String url = AppConfig.getServerUrl(context, "")
					+ "/weshop/coupon/WsRejectCoupon.json?logId=" + logId
					+ AppConfig.getCommonParams(context);
			JsonResult result = new JsonResult(HttpClient.request(context, url, 0, true, false)
					.getNode("StatusInfo"));
			if (result.success) {
				Message msg = new Message();
				msg.what = 1;
				MyCouponActivity.getHandler(activity).sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
