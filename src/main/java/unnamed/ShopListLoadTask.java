/*
 * Loads a page of nearby shops in the background, then shows them in one of two ways. It either
 * opens the base activity with the list and action details, or adds a nearby-shop view to a given
 * container. A loading dialog is shown in the constructor and closed in onPostExecute. Launch mode
 * decides the outcome: 0 starts the activity, 1 starts it for a result, and a negative value adds
 * the view to the container.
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
import cn.zhui.client3469940.view.WeShopAroundView;

import java.util.ArrayList;

public final class ShopListLoadTask extends AsyncTask {
    /**
     * Stays null when the network check fails or the request throws. onPostExecute then shows the
     * generic data error.
     */
    private ShopListResult result;
    private Intent intent;
    /**
     * The constructor replaces this initial list with its argument. Its first entry, if any,
     * supplies the city id for the query.
     */
    private ArrayList districtList = new ArrayList();
    private ActionItem actionItem;
    private Context context;
    private int launchMode;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    private int pageNo;
    private LoadingDialog progressDialog;

    /**
     * Must be called where a dialog can be shown, because the loading dialog is created and shown
     * here. The container and layoutParams are used only when launchMode is negative.
     */
    public ShopListLoadTask(Context context, ActionItem actionItem, int launchMode, ArrayList districtList, int pageNo, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.actionItem = actionItem;
        this.context = context;
        this.launchMode = launchMode;
        this.container = container;
        this.layoutParams = layoutParams;
        this.districtList = districtList;
        this.pageNo = pageNo;

        progressDialog = LoadingDialog.create(context);
        progressDialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return buildShopList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null result means no response came back. A result with a failed status carries the
        // server's message instead.
        ShopListResult shopList = (ShopListResult) result;

        if (shopList != null) {
            if (shopList.status.success) {
                if (this.launchMode >= 0) {
                    // The intent carries the list, districts and action item, plus the item's ids
                    // and parameter, under fixed keys.
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("ShopList", shopList);
                    this.intent.putExtra("DistrictList", districtList);
                    this.intent.putExtra("ActionItem", actionItem);
                    this.intent.putExtra("ZID", actionItem.zid);
                    this.intent.putExtra("ActionID", actionItem.actionId);
                    this.intent.putExtra("SourceID", actionItem.sourceId);
                    this.intent.putExtra("ActionParam", actionItem.actionParam);
                    // Mode 1 casts the context to Activity and uses the fixed request code 60234.
                    if (this.launchMode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.launchMode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    // In negative mode the context must be a BaseActivity, because bind takes one.
                    WeShopAroundView aroundView = new WeShopAroundView(this.context);
                    aroundView.setLayoutParams(layoutParams);
                    aroundView.bind((BaseActivity) this.context, this.districtList, actionItem, shopList);
                    this.container.addView(aroundView);
                }
            } else
                ActionHelper.showError((Activity) this.context, shopList.status.message, shopList.status);
        } else
            ActionHelper.showError((Activity) context, context.getString(R.string.common_error_data), null);
        // Dismissed after the result is handled, on the error paths as well as on success.
        progressDialog.dismiss();
        super.onPostExecute(shopList);
    }

    private ShopListResult buildShopList() {
        try {
            if (NetworkChecker2.isNetworkAvailable(this.context)) {
                // With districts, the first one's id filters the query; with none, 0 is sent. Both
                // calls ask for page pageNo with 10 shops per page.
                if (districtList.size() > 0) {
                    result = ApiClient.getAroundShops(this.context, ((CityItem) districtList.get(0)).id, "", pageNo, 10);
                } else {
                    result = ApiClient.getAroundShops(this.context, 0, "", pageNo, 10);
                }
            } else
                ActionHelper.showError((Activity) this.context, this.context.getString(R.string.common_error_intelligentnetwork), null);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the dialog is dismissed here, and onPostExecute dismisses it again.
            progressDialog.dismiss();
        }
        return result;
    }
}
