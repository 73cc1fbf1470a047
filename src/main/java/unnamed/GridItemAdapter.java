/*
 * Adapts ListItemInfo items to grid cells inflated from grid_item, each drawn by
 * RowAdapter.bindRow.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zhui.client3469940.R;

/**
 * Cells of a picture grid: the item's first picture over its title.
 */
public final class GridItemAdapter extends RowAdapter {

	public GridItemAdapter(Context context, List<ListItemInfo> items) {
		super(context, R.layout.grid_item, items);
	}

	/**
	 * Replaces the list by reference and redraws, so the grid then shows only the new items.
	 */
	public void setItems(List<ListItemInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public View getView(int position, View cell, ViewGroup parent) {
		ListItemInfo item = (ListItemInfo) items.get(position);
		// An item without pictures passes an empty URL; the subtitle is always empty, and 90 is
		// the size passed to bindRow.
		return bindRow(cell, parent, 90, item.images.isEmpty() ? "" : item.images.get(0), item.title, "", item.actionItem);
	}

}
