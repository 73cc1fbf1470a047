/*
 * Callback that, once content is shown, passes the view's current content info to its activity's
 * showContentInfo.
 */
package unnamed;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowInfoCallback implements ContentShowCallback {
	
	private ContentShowView view;
	
	public ContentShowInfoCallback(ContentShowView view) {
		this.view = view;
	}
	
	@Override
	public final void onContentShow() {
		this.view.context.showContentInfo(this.view.contentshowInfo);
	}
}
