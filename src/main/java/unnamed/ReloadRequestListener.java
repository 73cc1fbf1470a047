/*
 * Reload callback that starts a fresh content load for the view by calling loadContent with the
 * view's activity.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

public final class ReloadRequestListener implements ReloadCallback {

	public ReloadRequestListener(WeiboDetailPageView view)
	{
		this.view = view;
	}

	@Override
	public final void onReload()
	{
		WeiboDetailPageView.loadContent(view, WeiboDetailPageView.getActivity(view));
	}

	private WeiboDetailPageView view;
}
