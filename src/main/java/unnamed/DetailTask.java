/*
 * Fetches an item's long description in the background and, back on the UI thread, writes its text
 * and one image view per picture into the detail page's folding section. page must be set before
 * the task finishes, since every view is looked up through it.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Loads an item's description, its text and pictures, into the folding part of its detail page.
 */
public final class DetailTask extends AsyncTask<Object, Object, ResponseResult> {

	private final BaseActivity activity;
	private final ImageLoader imageLoader;
	private final Object placeholder;
	private final String detailParam;
	/** The page it loads into, set when the page takes the task. */
	public WeShopDetailPageView page;

	public DetailTask(BaseActivity activity, ImageLoader imageLoader, Object placeholder, String detailParam) {
		this.activity = activity;
		this.imageLoader = imageLoader;
		this.placeholder = placeholder;
		this.detailParam = detailParam;
	}

	@Override
	protected ResponseResult doInBackground(Object... params) {
		try {
			return ApiClient.getItemDescription(activity, detailParam);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ResponseResult result) {
		// A failed or missing reply leaves the page as it was.
		if (result == null || !result.status.success) {
			return;
		}
		// The reply's data is read as an object with a "text" string and a "pictures" array.
		JSONObject data = (JSONObject) result.data;
		((TextView) page.findViewById(R.id.detail_desc)).setText(data.optString("text"));
		LinearLayout pictures = (LinearLayout) page.findViewById(R.id.detail_desc_pictures);
		// Clears earlier pictures so that running the task again does not add a second set.
		pictures.removeAllViews();
		JSONArray urls = data.optJSONArray("pictures");
		// Each picture spans the screen width at half that height, e.g. a 720-pixel screen gives
		// 720 × 360.
		int width = activity.screenWidth;
		// A missing "pictures" array leaves urls null and skips the loop.
		for (int i = 0; urls != null && i < urls.length(); i++) {
			ImageView image = new ImageView(activity);
			pictures.addView(image, new LinearLayout.LayoutParams(width, width / 2));
			imageLoader.loadImage(activity, urls.optString(i), image, placeholder, width, width / 2, null, 0);
		}
	}

}
