package unnamed;

import android.os.Handler;
import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * The viewer's controls: shown on each touch and hidden after five seconds without one; and its
 * page reload.
 */
public final class ViewerController implements Runnable {

	private static final long AUTO_HIDE = 5000;

	private final ImageViewerActivity activity;
	private final View controls;
	private final Handler handler = new Handler();

	public ViewerController(ImageViewerActivity activity, View controls) {
		this.activity = activity;
		this.controls = controls;
	}

	public void resetAutoHide() {
		controls.setVisibility(View.VISIBLE);
		handler.removeCallbacks(this);
		handler.postDelayed(this, AUTO_HIDE);
	}

	public void refresh() {
		activity.webView.reload();
	}

	/** The auto-hide. */
	public void run() {
		controls.setVisibility(View.GONE);
	}

}
