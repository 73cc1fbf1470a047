/*
 * Every touch resets the viewer controller's auto-hide, and on down and up the view also requests
 * focus if it lacks it. Returning false lets the view handle the event as well.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 图片查看器焦点触摸监听器
 */
public final class ViewerFocusTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;

	public ViewerFocusTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		activity.controller.resetAutoHide();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		}
		return false;
	}
}
