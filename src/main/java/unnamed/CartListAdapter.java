/*
 * Builds one cart row per CartItem with the view-holder pattern: a row is inflated and its child
 * views looked up only when no recycled row is given, then every visible field is rebound from the
 * item at that position. The holder keeps the cart view for its own use.
 */
package unnamed;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCartView;

/**
 * The cart's items: picture, title, SKU, price, count, the row's total and its status.
 */
public final class CartListAdapter extends RowAdapter {

	private final WeShopCartView view;
	private final BaseActivity activity;

	public CartListAdapter(WeShopCartView view, BaseActivity activity, List<CartItem> items) {
		// The superclass gets the row layout and the list; items.get below reads from that list.
		super(activity, R.layout.cart_item_row, items);
		this.view = view;
		this.activity = activity;
	}

	public View getView(int position, View row, ViewGroup parent) {
		CartItemHolder holder;
		// No recycled row: inflate one and cache its child views in a holder tagged on the row, so
		// later reuse skips findViewById.
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.cart_item_row, parent, false);
			holder = new CartItemHolder(view);
			holder.checkIcon = (ImageView) row.findViewById(R.id.cart_check);
			holder.icon = (ImageView) row.findViewById(R.id.cart_icon);
			holder.itemLayout = (LinearLayout) row.findViewById(R.id.cart_item);
			holder.titleText = (TextView) row.findViewById(R.id.cart_title);
			holder.subtitleText = (TextView) row.findViewById(R.id.cart_subtitle);
			holder.priceText = (TextView) row.findViewById(R.id.cart_price);
			holder.countText = (TextView) row.findViewById(R.id.cart_count);
			holder.totalText = (TextView) row.findViewById(R.id.cart_total);
			holder.priceLayout = (LinearLayout) row.findViewById(R.id.cart_price_layout);
			holder.deleteText = (TextView) row.findViewById(R.id.cart_delete);
			holder.statusText = (TextView) row.findViewById(R.id.cart_status);
			row.setTag(holder);
		} else {
			// A recycled row already carries its holder, but its fields still show an earlier
			// item, so each is set again below.
			holder = (CartItemHolder) row.getTag();
		}
		CartItem item = (CartItem) items.get(position);
		// The picture is requested at 112 by 112.
		activity.imageLoader.loadImage(activity, item.icon, holder.icon, 112, 112, "", 0);
		holder.titleText.setText(item.title);
		holder.subtitleText.setText(item.spec.getDescription());
		// Two decimals after the currency sign, e.g. a price of 12.5 shows as "¥12.50".
		holder.priceText.setText("¥" + String.format("%.2f", item.price));
		holder.countText.setText("x" + item.count);
		// The row total is price times count, e.g. 12.5 × 3 shows as "¥37.50".
		holder.totalText.setText("¥" + String.format("%.2f", item.price * item.count));
		holder.statusText.setText(item.statusText);
		// statusType 0 hides the status text; any other value shows it, and visibility is set
		// either way so a reused row does not keep the last state.
		holder.statusText.setVisibility(item.statusType == 0 ? View.GONE : View.VISIBLE);
		return row;
	}

}
