/*
 * Caches the name text view of a discount row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartDiscountHolder {
    TextView textView;

    CartDiscountHolder(WeShopOrderCartView view) {
    }
}
