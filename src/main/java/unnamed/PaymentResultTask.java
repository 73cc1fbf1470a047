/*
 * Started on its own thread for a result code, and starts a new thread running the page's load
 * task when that code is 60235.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

final class PaymentResultTask implements Runnable {
    private OrderDetailActivityResultListener listener;
    private int code;

    PaymentResultTask(OrderDetailActivityResultListener listener, int resultCode) {
        this.listener = listener;
        this.code = resultCode;
    }

    @Override
    public final void run() {
        // The code is checked again here, so a task built with any other code does nothing.
        if (this.code == 60235) {
            new Thread(WeShopOrderDetailPage.getLoadTask(this.listener.page)).start();
        }
    }
}
