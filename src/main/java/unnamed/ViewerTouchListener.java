/*
 * Resets the viewer controller's auto-hide on every touch and returns false, so the touch is not
 * consumed and the view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 图片查看器触摸监听器
 */
public final class ViewerTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;

	public ViewerTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		activity.controller.resetAutoHide();
		return false;
	}
}
