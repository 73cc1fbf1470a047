/*
 * Holds one option of a shop, with its label, type and code; the constructor ignores its argument.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartItemInfo {
    public String label;
    public int type;
    public String code;

    public CartItemInfo(WeShopOrderCartView view) {
    }
}
