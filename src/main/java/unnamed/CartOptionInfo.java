/*
 * Holds an option's text, which starts empty, and its position; the constructor ignores its
 * argument.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartOptionInfo {
    String text = "";
    public int position;

    public CartOptionInfo(WeShopOrderCartView view) {
    }
}
