/*
 * Callback that, on content show, passes the page result stored on the view to its activity's
 * showContentInfo.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

public final class LoadRequestListener implements ContentShowCallback {
	
	public LoadRequestListener(WeiboDetailPageView view)
	{
		this.view = view;
	}

	@Override
	public final void onContentShow()
	{
		WeiboDetailPageView.getActivity(view).showContentInfo(WeiboDetailPageView.getPageResult(view));
	}

	private WeiboDetailPageView view;
}
