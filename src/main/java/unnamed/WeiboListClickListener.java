package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.view.WeiboDetailPageView;

/**
 * A tap on a post's list: the load-more row loads the next page.
 */
public final class WeiboListClickListener implements AdapterView.OnItemClickListener {

	private final WeiboDetailPageView view;

	public WeiboListClickListener(WeiboDetailPageView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
		if (parent.getItemAtPosition(position) instanceof LoadMoreItem) {
			WeiboDetailPageView.loadList(view);
		}
	}

}
