/*
 * Starts a one-second fade from full opacity to transparent on the HTML mode activity's hint view,
 * then sets that view to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3469940.HtmlModeActivity;

public final class FadeOutRunnable implements Runnable {
	private HtmlModeActivity activity;

	public FadeOutRunnable(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		AlphaAnimation alpha = new AlphaAnimation(1, 0);
		alpha.setDuration(1000);
		HtmlModeActivity.getHintView(activity).startAnimation(alpha);
		HtmlModeActivity.getHintView(activity).setVisibility(View.GONE);
	}
}
