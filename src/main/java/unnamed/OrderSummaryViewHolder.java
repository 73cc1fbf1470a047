package unnamed;

import android.widget.TextView;

/**
 * The views of an order's summary row.
 */
final class OrderSummaryViewHolder {

	TextView firstLabel;
	TextView secondLabel;
	TextView thirdLabel;
	TextView fourthLabel;
	TextView fifthLabel;

	OrderSummaryViewHolder(WeShopOrderDetailAdapter adapter) {
	}

}
