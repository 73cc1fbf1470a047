/*
 * Backs WeShopPayActivity's payment-method list with the activity's list a. Each row is a freshly
 * inflated two-line item. It shows a logo looked up by drawable name from the item's type and the
 * item's name as its title. A PayItemClickListener bound to the row's position handles taps.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

import java.util.ArrayList;

public final class PayItemAdapter extends BaseAdapter {
	final WeShopPayActivity activity;
	ArrayList items;
	private LayoutInflater inflater;
	Context context;

	public PayItemAdapter(WeShopPayActivity activity, Context context) {
		this.activity = activity;
		// Keeps the activity's list object itself, not a copy, so the adapter's count and order
		// follow that list.
		this.items = activity.a;
		this.context = context;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused; every call inflates a new row with a new listener.
		View layout = this.inflater.inflate(R.layout.simple_list_item_2, null);
		ImageView paymentLogo = (ImageView) layout.findViewById(R.id.icon);
		TextView paymentLabel = (TextView) layout.findViewById(R.id.title);

		// Types 3 and 4 show paylogo_1 and paylogo_2. Every other type, 5 included, uses paylogo_
		// plus its own number, so type 1 gives paylogo_1. getIdentifier returns 0 when no drawable
		// has that name.
		if (((PayItem) this.items.get(position)).type == 3) {
			int resId = this.activity.getResources().getIdentifier(
					"paylogo_1", "drawable", this.activity.getPackageName());
			paymentLogo.setImageResource(resId);
		} else if (((PayItem) this.items.get(position)).type == 4) {
			int resId = this.activity.getResources().getIdentifier(
					"paylogo_2", "drawable", this.activity.getPackageName());
			paymentLogo.setImageResource(resId);
		} else if (((PayItem) this.items.get(position)).type == 5) {
			int resId = this.activity.getResources().getIdentifier(
					"paylogo_5", "drawable", this.activity.getPackageName());
			paymentLogo.setImageResource(resId);
		} else {
			int resId = this.activity.getResources()
					.getIdentifier("paylogo_" + ((PayItem) this.items.get(position)).type,
							"drawable", this.activity.getPackageName());
			paymentLogo.setImageResource(resId);
		}
		paymentLabel.setText(((PayItem) this.items.get(position)).name);
		// The listener keeps the position, not the item, and looks the item up in the shared list
		// when clicked.
		layout.setOnClickListener(new PayItemClickListener(this, position));
		return layout;
	}
}
