/*
 * Binds each ListEntry, including footer entries, into a row through RowAdapter's shared row
 * builder.
 */
package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zhui.client3469940.view.CListFullView;

/**
 * Rows of a full list's entries: picture, title and summary.
 */
public final class ListEntryAdapter extends RowAdapter {

	public ListEntryAdapter(CListFullView view, Context context, int layoutRes, ArrayList items) {
		super(context, layoutRes, items);
	}

	public View getView(int position, View row, ViewGroup parent) {
		ListEntry entry = (ListEntry) items.get(position);
		// Passes 56 with the entry's picture, title, summary and tap action to bindRow, which
		// builds or reuses the row.
		return bindRow(row, parent, 56, entry.image, entry.title, entry.summary, entry.actionItem);
	}

}
