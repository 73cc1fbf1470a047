/*
 * Hands new OrderData to a WeShopMyOrderView by calling its updateOrder.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopMyOrderView;

public class OrderViewBinder {

	public final WeShopMyOrderView orderView;

	public OrderViewBinder(WeShopMyOrderView orderView) {
		this.orderView = orderView;
	}

	public void refreshOrder(OrderData orderData) {
		this.orderView.updateOrder(orderData);
	}

}
