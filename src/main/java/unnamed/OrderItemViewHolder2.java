/*
 * Bundles an item row's picture, texts and two buttons; every field stays null until the code that
 * builds the row assigns it, and the adapter argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of an ordered item's row.
 */
final class OrderItemViewHolder2 {

	ImageView image;
	TextView titleText;
	TextView nameText;
	TextView subtitleText;
	TextView priceText;
	TextView quantityText;
	TextView firstButton;
	TextView secondButton;

	OrderItemViewHolder2(WeShopOrderDetailAdapter adapter) {
	}

}
