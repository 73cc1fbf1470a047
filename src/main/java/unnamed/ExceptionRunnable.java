package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.CListFullView;

/**
 * A full list's page could not be loaded: says why, and hides the loading footer.
 */
final class ExceptionRunnable implements Runnable {

	private final ListFullLoadRunnable loadRunnable;
	private final Exception error;

	ExceptionRunnable(ListFullLoadRunnable loadRunnable, Exception error) {
		this.loadRunnable = loadRunnable;
		this.error = error;
	}

	public void run() {
		CListFullView.getFooter(loadRunnable.listView).setVisibility(android.view.View.GONE);
		Toast.makeText(CListFullView.getContext(loadRunnable.listView), String.valueOf(error.getMessage()),
				Toast.LENGTH_SHORT).show();
	}

}
