/*
 * Shows rows of up to two shop items each, binding each cell's picture, name, price and tap
 * action. The constructor copies the given rows into the adapter's own list. setRows adds a page
 * to that list, or first empties it when the home view reports a reload; it does not notify the
 * list view itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopShopHomeView;

/**
 * A shop's items, two to a row: picture, name and price; a tap opens the item. New rows join the
 * list, or replace it on a reload.
 */
public final class ShopListAdapter2 extends BaseAdapter {

	private final WeShopShopHomeView view;
	private final BaseActivity activity;
	private final List<List<ShopItem>> rows;

	public ShopListAdapter2(WeShopShopHomeView view, BaseActivity activity, List rows) {
		this.view = view;
		this.activity = activity;
		this.rows = new ArrayList<List<ShopItem>>(rows);
	}

	public void setRows(List rows) {
		if (WeShopShopHomeView.isReloading(view)) {
			this.rows.clear();
		}
		this.rows.addAll(rows);
	}

	public int getCount() {
		return rows.size();
	}

	public Object getItem(int position) {
		return rows.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View row, ViewGroup parent) {
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.shop_item_row, parent, false);
		}
		// Each inner array holds one cell's container, image, name and price ids; item i of a row
		// fills cell i.
		int[][] cells = { { R.id.item1, R.id.item1_image, R.id.item1_name, R.id.item1_price },
				{ R.id.item2, R.id.item2_image, R.id.item2_name, R.id.item2_price } };
		for (int i = 0; i < 2; i++) {
			View cell = row.findViewById(cells[i][0]);
			// Visibility is set on every bind, so recycled rows are reset. A one-item row hides
			// the second cell as INVISIBLE, keeping its space, and a row's items after the second
			// are never shown.
			cell.setVisibility(i < rows.get(position).size() ? View.VISIBLE : View.INVISIBLE);
			if (i < rows.get(position).size()) {
				ShopItem item = rows.get(position).get(i);
				activity.imageLoader.loadImage(activity, item.image, (ImageView) row.findViewById(cells[i][1]), 120, 120, "", 0);
				((TextView) row.findViewById(cells[i][2])).setText(item.name);
				((TextView) row.findViewById(cells[i][3])).setText(item.price.getText());
				cell.setOnClickListener(new EntryClickListener(activity, item.actionItem));
			}
		}
		return row;
	}

}
