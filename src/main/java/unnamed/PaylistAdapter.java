/*
 * Backs PaylistActivity's payment list, using the activity's list a itself. Each row inflates a
 * new two-line item that shows a logo named paylogo_ plus the item's type and the item's name as
 * its title. A PaylistClickListener holding the row's position is attached to each row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.PaylistActivity;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

public final class PaylistAdapter extends BaseAdapter {
	final PaylistActivity activity;
	ArrayList items;
	private LayoutInflater inflater;
	Context context;

	public PaylistAdapter(PaylistActivity activity, Context context) {
		this.activity = activity;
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
		// convertView is ignored, so each call builds a fresh row and listener.
		View layout = this.inflater.inflate(R.layout.simple_list_item_2, null);
		ImageView paymentLogo = (ImageView) layout.findViewById(R.id.icon);
		TextView paymentLabel = (TextView) layout.findViewById(R.id.title);

		// Example: type 2 looks up the drawable paylogo_2 by name; a name with no drawable gives
		// id 0.
		int resId = this.activity.getResources()
				.getIdentifier("paylogo_" + ((PaylistItem) this.items.get(position)).type,
						"drawable", this.activity.getPackageName());
		paymentLogo.setImageResource(resId);
		paymentLabel.setText(((PaylistItem) this.items.get(position)).name);
		layout.setOnClickListener(new PaylistClickListener(this, position));
		return layout;
	}
}
