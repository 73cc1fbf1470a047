package unnamed;

import org.json.JSONObject;

import android.os.AsyncTask;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.MyRange;
import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Loads the stock of the item that its detail page shows: the count to buy goes up to it.
 */
public final class ProductLoadTask extends AsyncTask<Object, Object, ResponseResult> {

	private final BaseActivity activity;
	/** The page whose item it loads, set when the page takes the task. */
	public WeShopDetailPageView page;

	public ProductLoadTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ResponseResult doInBackground(Object... params) {
		try {
			return ApiClient.getItemStock(activity, WeShopDetailPageView.getShopDetail(page).detailParam);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(ResponseResult result) {
		if (result == null || !result.status.success) {
			return;
		}
		int stock = ((JSONObject) result.data).optInt("stock");
		((TextView) page.findViewById(R.id.detail_stock)).setText(activity.getString(R.string.detail_stock, stock));
		((MyRange) page.findViewById(R.id.detail_count)).setMax(stock);
	}

}
