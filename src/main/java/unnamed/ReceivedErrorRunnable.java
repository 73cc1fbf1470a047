package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.R;

/**
 * A page of an in-app web view failed to load: says why.
 */
final class ReceivedErrorRunnable implements Runnable {

	private final InnerWebViewClient client;
	private final String description;

	ReceivedErrorRunnable(InnerWebViewClient client, String description) {
		this.client = client;
		this.description = description;
	}

	public void run() {
		Toast.makeText(client.view.context, client.view.context.getString(R.string.url_loading_failed) + ": "
				+ description, Toast.LENGTH_LONG).show();
	}

}
