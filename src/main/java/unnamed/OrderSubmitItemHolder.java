package unnamed;

import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

/**
 * Caches the title text view of a submit discount row; the constructor ignores its argument.
 */
public final class OrderSubmitItemHolder {
    TextView titleView;

    OrderSubmitItemHolder(WeShopOrderSubmitView view) {
    }
}
