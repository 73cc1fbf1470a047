package unnamed;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zhui.client3469940.ImageViewerActivity;
import cn.zhui.client3469940.R;

/**
 * Loads the viewer's page for a picture: the page goes to the web view, its actions to the
 * list. A failure is said in a toast.
 */
public final class PageLoadTask extends AsyncTask {

	private final ImageViewerActivity activity;
	private final String sourceId;

	public PageLoadTask(ImageViewerActivity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return ApiClient.getImagePage(activity, sourceId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		ImagePage page = (ImagePage) result;
		if (page == null || !page.status.success) {
			Toast.makeText(activity, page == null ? activity.getString(R.string.error_default) : page.status.message,
					Toast.LENGTH_LONG).show();
			return;
		}
		activity.webView.loadDataWithBaseURL(AppConfig.getServerUrl(activity, ""), page.html, "text/html", "utf-8", null);
		activity.actionList.setAdapter(new ItemAdapter(activity, activity, page.items));
	}

}
