/*
 * Holds one price line with its label and amount as strings; the constructor ignores its argument.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class OrderSubmitPriceInfo {
    public String label;
    public String amount;

    public OrderSubmitPriceInfo(WeShopOrderSubmitView view) {
    }
}
