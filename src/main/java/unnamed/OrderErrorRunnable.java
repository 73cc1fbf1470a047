/*
 * Posted to the UI handler by OrderSubmitRunnable when the server rejects an order. It shows the
 * server's status message through the order view, which it reaches via the submitting runnable's
 * listener.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// task 返回结果，失败了，
final class OrderErrorRunnable implements Runnable{
        private OrderSubmitRunnable task;
        private OrderSubmitResult response;
        OrderErrorRunnable(OrderSubmitRunnable task, OrderSubmitResult response){
           this.task = task;
           this.response = response;
        }

        public final void run() {
            // 提示没有生成订单，失败
                WeShopOrderSubmitView.showMessage(task.listener.orderView, WeShopOrderSubmitView.getActivity(task.listener.orderView), response.status.message);
        }
}
