package unnamed;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zhui.client3469940.view.CListFullView;

/**
 * Rows of a full list's posts: avatar, author and time, and the text.
 */
public final class FeedEntryAdapter extends RowAdapter {

	public FeedEntryAdapter(CListFullView view, Context context, int layoutRes, ArrayList items) {
		super(context, layoutRes, items);
	}

	public View getView(int position, View row, ViewGroup parent) {
		FeedEntry feed = (FeedEntry) items.get(position);
		return bindRow(row, parent, 56, feed.avatar, feed.author + "  " + feed.time, feed.text, feed.actionItem);
	}

}
