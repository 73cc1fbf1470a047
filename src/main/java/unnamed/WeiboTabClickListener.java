/*
 * On a tap, shows the page's list of the type fixed at construction through
 * WeiboDetailPageView.showList.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeiboDetailPageView;

/**
 * A tab of a post: shows its list.
 */
public final class WeiboTabClickListener implements View.OnClickListener {

	private final WeiboDetailPageView view;
	private final int type;

	public WeiboTabClickListener(WeiboDetailPageView view, int type) {
		this.view = view;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		WeiboDetailPageView.showList(view, type);
	}

}
