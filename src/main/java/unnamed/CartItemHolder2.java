/*
 * Caches the views of one cart row for both layouts; only the fields of the layout that was
 * inflated are set, and watcher holds the count field's current text watcher so it can be removed
 * when the row is reused.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartItemHolder2 {
    TextView countView;
    TextView priceView;
    TextView detailView;
    TextView nameView;
    TextView statusView;
    TextView tagView;
    LinearLayout optionsLayout;
    RelativeLayout extraLayout;
    RelativeLayout discountLayout;
    TextView titleView;
    EditText inputField;
    android.text.TextWatcher watcher;
    TextView subtitleView;
    TextView actionView;
    TextView extraView;

    CartItemHolder2(WeShopOrderCartView view) {
    }
}
