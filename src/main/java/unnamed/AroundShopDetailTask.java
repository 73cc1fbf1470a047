/*
 * Loads one shop location's detail off the UI thread, then either opens it in a new BaseActivity
 * page or places it inside a given layout. The constructor shows a loading dialog at once.
 * doInBackground builds the wslocdetails URL from shopId and fetches it through HttpClient.
 * onPostExecute runs on the UI thread, picks the display path from type, and then dismisses the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopAroundDetailView;

public final class AroundShopDetailTask extends AsyncTask {
	private InnerItem innerItem;
	private LoadingDialog progressDialog;
	/**
	 * Set only when a request succeeds. It stays null when the network is down or the request
	 * throws, and onPostExecute treats null as a load failure.
	 */
	private AroundShopDetail result;
	private Intent intent;
	private Context context;
	/**
	 * Zero or more opens a BaseActivity page: 0 starts it, 1 starts it for a result, and any other
	 * value builds the intent but starts nothing. A negative value adds a WeShopAroundDetailView
	 * to layout instead.
	 */
	private int type;

	private LayoutRelative layout;
	private RelativeLayout.LayoutParams layoutParams;
	private ActionItem actionItem;
	private int shopId;

	@Override
	protected final Object doInBackground(Object params[]) {
		return loadShopDetail();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		AroundShopDetail shopDetail = (AroundShopDetail) obj;

		// A null result, or one without a shop, shows the load-failed tip instead of any page.
		if ((shopDetail != null) && (shopDetail.shop != null)) {
			if (type >= 0) {
				ApiClient.logDebug("ZhuiDebug", "ActionHandle  shopDetail...."
						+ actionItem.actionType);
				ApiClient.logDebug("ZhuiDebug", "ActionHandle  shopDetail...."
						+ shopDetail);

				// Passes the shop plus the action's zid, id, source and parameter as separate
				// extras, alongside the whole ActionItem and the inner item.
				intent = new Intent(this.context, BaseActivity.class);

				intent.putExtra("AroundShopDetail", shopDetail.shop);
				intent.putExtra("ActionItem", actionItem);
				intent.putExtra("ZID", actionItem.zid);
				intent.putExtra("ActionID", actionItem.actionId);
				intent.putExtra("SourceID", actionItem.sourceId);
				intent.putExtra("ActionParam", actionItem.actionParam);

				intent.putExtra("InnerItem", this.innerItem);

				// Without keepInHistory the page is launched with NO_HISTORY, so it is removed
				// from the back stack once the user leaves it.
				if (!actionItem.keepInHistory) {
					this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				}

				// type 0 opens the page, type 1 opens it for a result
				if (type == 0) {
					context.startActivity(this.intent);
				} else if (type == 1) {
					((Activity) context).startActivityForResult(intent,
							60234);
				}
			} else {
				// For a negative type the context must be a BaseActivity, and the new view takes
				// the caller's layout params before it is added to layout.
				WeShopAroundDetailView aroundDetailView = new WeShopAroundDetailView(
						this.context);
				aroundDetailView.setLayoutParams(layoutParams);
				aroundDetailView.bind((BaseActivity) context, shopDetail.shop);
				layout.addView(aroundDetailView);
			}
		} else {
			ActionHelper.showError((Activity) context, context
					.getString(R.string.Tips_LoadFailed), null);
		}

		// Pairs with the show() in the constructor, on both the success and the failure paths.
		progressDialog.dismiss();

		super.onPostExecute(obj);
	}

	public AroundShopDetailTask(Context ctx, ActionItem actItem, int type,
			int locationId, InnerItem inItem, LayoutRelative layout,
			RelativeLayout.LayoutParams layoutParams) {
		this.actionItem = actItem;
		this.context = ctx;
		this.type = type;
		innerItem = inItem;

		this.layout = layout;
		this.layoutParams = layoutParams;
		this.shopId = locationId;

		// The dialog is shown in the constructor, so the task must be created on the UI thread
		// before execute().
		progressDialog = LoadingDialog.create(ctx);
		progressDialog.show();
	}

	private AroundShopDetail loadShopDetail() {
		try {
			// With no network, the no-network tip is shown and null is returned, so onPostExecute
			// then also shows the load-failed tip.
			if (!NetworkChecker2.isNetworkAvailable(context)) {
				ActionHelper.showError((Activity) context, context
						.getString(R.string.Tips_NoNetwork), null);
			} else {

				// Example: shopId 7 gives the server base plus
				// /weshop/shoploc/wslocdetails.<ext>?locId=7, followed by the common parameters.
				String url = AppConfig.getServerUrl(context, "")
						+ "/weshop/shoploc/wslocdetails." + AppConfig.pageExtension
						+ "?locId=" + shopId + AppConfig.getCommonParams(context);

				result = new AroundShopDetail(HttpClient.request(context, url,
						0, true, false));

			}
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the dialog is dismissed here and again in onPostExecute, and the method
			// returns whatever result already holds.
			progressDialog.dismiss();
		}
		return result;
	}

}
