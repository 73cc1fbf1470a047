/*
 * Each click moves the activity's web view one entry forward in its history, reaching the activity
 * through the page loader's holder.
 */
package unnamed;

import android.view.View;

/**
 * The web app's forward button.
 */
final class ForwardClickListener implements View.OnClickListener {

	private final PageLoadRunnable pageLoader;

	ForwardClickListener(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	public void onClick(View v) {
		pageLoader.holder.activity.webView.goForward();
	}

}
