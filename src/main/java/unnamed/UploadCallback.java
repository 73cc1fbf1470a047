package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Answers a page's file request, which takes a list of files, with the one file chosen.
 */
public final class UploadCallback implements ValueCallback<Uri> {

	private final ValueCallback<Uri[]> callback;

	public UploadCallback(ValueCallback<Uri[]> callback) {
		this.callback = callback;
	}

	@Override
	public void onReceiveValue(Uri file) {
		callback.onReceiveValue(file == null ? null : new Uri[] { file });
	}

}
