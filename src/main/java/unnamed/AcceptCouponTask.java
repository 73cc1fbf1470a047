/*
 * Builds the accept URL from the server base, the log id and the shared common parameters, sends
 * it, and reads success from the StatusInfo node of the reply. Errors and exceptions are only
 * printed, so the caller gets no signal.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import cn.zhui.client3469940.MyCouponActivity;

/**
 * 优惠券接受异步任务
 */
public final class AcceptCouponTask implements Runnable {
	private MyCouponActivity activity;
	private int logId;

	public AcceptCouponTask(MyCouponActivity activity, int logId) {
		this.activity = activity;
		this.logId = logId;
	}

	public final void run() {
		try {
			Context context = MyCouponActivity.getContext(activity);
			String url = AppConfig.getServerUrl(context, "")
					+ "/weshop/coupon/WsAcceptCoupon.json?logId=" + logId
					+ AppConfig.getCommonParams(context);
			JsonResult result = new JsonResult(HttpClient.request(context, url, 0, true, false)
					.getNode("StatusInfo"));
			if (result.success) {
				Message msg = new Message();
				// Code 1 is the only code CouponHandler acts on, and it makes the activity reload
				// its coupons.
				msg.what = 1;
				MyCouponActivity.getHandler(activity).sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
