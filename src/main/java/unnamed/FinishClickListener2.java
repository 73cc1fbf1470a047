/*
 * Click listener that finishes the image viewer activity it holds whenever the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 结束活动点击监听器
 */
public final class FinishClickListener2 implements View.OnClickListener {
	private ImageViewerActivity activity;

	public FinishClickListener2(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
