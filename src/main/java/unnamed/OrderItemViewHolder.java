/*
 * Holds the row widgets that OrderListAdapter looks up once per inflated row and stores as the
 * row's tag for reuse; the owner argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopMyOrderView;

public final class OrderItemViewHolder {
	TextView countView;
	TextView secondActionView;
	ImageView imageView;
	TextView firstActionView;
	TextView dateView;
	TextView statusView;
	TextView nameView;
	TextView titleView;

	OrderItemViewHolder(WeShopMyOrderView owner) {
	}

}
