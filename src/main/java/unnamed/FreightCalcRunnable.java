/*
 * Background job that asks the server for the freight on the current cart for a chosen receiver.
 * It builds a URL from the cart id, the receiver's city and the view's receiver id, sends it, and
 * posts the parsed FreightResult to the view's handler so FreightResultRunnable can apply it.
 * ReceiverResultListener starts it on a new thread.
 */
package unnamed;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopOrderCartView;

final class FreightCalcRunnable implements Runnable {
    
	/**
	 * FreightResultRunnable reaches the cart view through this listener.
	 */
	final ReceiverResultListener listener;
	private ReceiverInfo receiver;
	
	FreightCalcRunnable(ReceiverResultListener listener, ReceiverInfo receiver) {
		this.listener = listener;
		this.receiver = receiver;
	}

	public final void run() {
		try {

			final BaseActivity activity = WeShopOrderCartView.getActivity(this.listener.view);

			final String cartId = WeShopOrderCartView.getCartId(this.listener.view);

			// The city comes from the receiver passed in, while the receiver id is read from the
			// view; ReceiverResultListener sets that id just before starting this job.
			final int cityId = this.receiver.city;

			final long receiverId = WeShopOrderCartView.getReceiverId(this.listener.view);

			final StringBuilder sb = new StringBuilder();

			sb.append(AppConfig.getServerUrl(activity, ""));

			sb.append("/weshop/order/WsOrderCartYunfeiCalculator.").append(AppConfig.pageExtension);

			sb.append("?&cartId=").append(cartId);

			sb.append("&cityId=").append(cityId);
			
			sb.append("&receiverId=").append(receiverId);
			
			sb.append(AppConfig.getCommonParams(activity));
			
			final String url = sb.toString();

			final HttpResult reply = HttpClient.request(activity, url, 0, true, false);
			
			final FreightResult freightResult = new FreightResult(reply);
			
			WeShopOrderCartView.getHandler(this.listener.view).post(new FreightResultRunnable(this, freightResult));

		} catch (Exception e) {
			// On failure the totals stay unchanged and the default error is shown; the receiver is
			// forgotten, so picking it again asks again.
			e.printStackTrace();
			WeShopOrderCartView.setFreightReceiverId(this.listener.view, 0);
			WeShopOrderCartView.getHandler(this.listener.view).post(new ShowToastRunnable(WeShopOrderCartView.getActivity(this.listener.view),
					WeShopOrderCartView.getActivity(this.listener.view).getString(R.string.error_default)));
		}
	}

}
