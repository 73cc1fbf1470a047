package unnamed;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopOrderCartView;

/**
 * Requests freight for the cart and the receiver's city, then posts the result to the view's
 * handler.
 */
final class FreightCalcRunnable implements Runnable {
    
	final ReceiverResultListener listener;
	private ReceiverInfo receiver;
	
	FreightCalcRunnable(ReceiverResultListener listener, ReceiverInfo receiver) {
		this.listener = listener;
		this.receiver = receiver;
	}

	public final void run() {
		try {

			final BaseActivity activity = (BaseActivity) WeShopOrderCartView.getActivity(this.listener.view);

			final String str1 = WeShopOrderCartView.getCartId(this.listener.view);

			final int n = this.receiver.city;

			// The receiver id is read from the view, which the listener sets before starting this
			// thread.
			final long n4 = WeShopOrderCartView.getReceiverId(this.listener.view);

			final StringBuilder sb = new StringBuilder();

			sb.append(AppConfig.getServerUrl(activity, ""));

			sb.append("/weshop/order/WsOrderCartYunfeiCalculator.").append(AppConfig.pageExtension);

			sb.append("?&cartId=").append(str1);

			sb.append("&cityId=").append(n);
			
			sb.append("&receiverId=").append(n4);
			
			sb.append(AppConfig.getCommonParams(activity));
			
			final String string = sb.toString();

			final HttpResult s = HttpClient.request(activity, string, 0, true, false);
			
			final FreightResult freightResult = new FreightResult(s);
			
			WeShopOrderCartView.getHandler(this.listener.view).post(new FreightResultRunnable(this, freightResult));

		} catch (Exception localException) {
			// On failure the totals stay unchanged and the default error is shown; the receiver is
			// forgotten, so picking it again asks again.
			localException.printStackTrace();
			WeShopOrderCartView.setFreightReceiverId(this.listener.view, 0);
			WeShopOrderCartView.getHandler(this.listener.view).post(new ShowToastRunnable(WeShopOrderCartView.getActivity(this.listener.view),
					WeShopOrderCartView.getActivity(this.listener.view).getString(R.string.error_default)));
		}
	}

}
