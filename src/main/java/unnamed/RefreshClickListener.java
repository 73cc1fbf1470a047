/*
 * Reloads the web app's current page, reaching the web view through the page loader's holder and
 * its activity.
 */
package unnamed;

import android.view.View;

/**
 * The web app's refresh button.
 */
final class RefreshClickListener implements View.OnClickListener {

	private final PageLoadRunnable pageLoader;

	RefreshClickListener(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	public void onClick(View v) {
		pageLoader.holder.activity.webView.reload();
	}

}
