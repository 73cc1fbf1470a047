/*
 * Click listener that asks the image viewer's controller to refresh; all the refresh work happens
 * in the controller.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 图片查看器刷新点击监听器
 */
public final class ViewerRefreshClickListener implements View.OnClickListener {
	private ImageViewerActivity activity;

	public ViewerRefreshClickListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.controller.refresh();
	}
}
