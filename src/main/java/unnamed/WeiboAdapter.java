/*
 * Binds a post's list entries into the list_entry layout from the public items list. That list
 * starts out holding only the load-more item given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3469940.R;

/**
 * Rows of a post's list: who wrote what and when; the load-more row shows its label.
 */
public final class WeiboAdapter extends BaseAdapter {

	public List items = new ArrayList();
	private final Context context;

	public WeiboAdapter(Context context, LoadMoreItem more) {
		this.context = context;
		items.add(more);
	}

	/**
	 * The load-more item counts too, so a list with no entries still has one row.
	 */
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View row, ViewGroup parent) {
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.list_entry, parent, false);
		}
		WeiboItem item = (WeiboItem) items.get(position);
		// The image is hidden on every bind, recycled rows included, since these rows have no
		// picture.
		row.findViewById(R.id.entry_image).setVisibility(View.GONE);
		((TextView) row.findViewById(R.id.entry_title)).setText(item.author + "  " + item.time);
		((TextView) row.findViewById(R.id.entry_text)).setText(item.text);
		return row;
	}

}
