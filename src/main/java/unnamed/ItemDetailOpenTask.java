/*
 * Loads an item's detail from the server in the background and then opens it. The constructor
 * shows a loading dialog. doInBackground builds the details URL from the action parameter and the
 * common params, and parses the HTTP result into a DetailRequest. onPostExecute, on the UI thread,
 * then uses the mode to start BaseActivity with the detail and action extras, start it for a
 * result, or add a detail view into the given container. Failure paths show an error, and the
 * loading dialog is dismissed at the end of each path through onPostExecute.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.R;

public final class ItemDetailOpenTask extends AsyncTask {
    /**
     * A negative value adds the detail view into the container in place; 0 starts the activity and
     * 1 starts it for a result with 60234. Any other positive value builds the intent but starts
     * nothing.
     */
    private int openMode;
    // 0 打开详细 1 打开详细的返回结果
    private LoadingDialog progressDialog;
    /**
     * Stays null if the request or the parsing throws, and onPostExecute then shows the default
     * error.
     */
    private DetailRequest itemInfo;
    private ActionItem actionItem;
    private InnerItem innerItem;
    private Context context;
    private Intent intent;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.fetchItemDetail();
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (this.itemInfo != null) {
            if (this.itemInfo.status.success) {
                if (this.openMode >= 0) {
                    // 新开页
                    // mode == 0 打开界面 mode==1 ra到一个界面等待返回
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("WeShopItemInfo", this.itemInfo);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zid);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // Without keepInHistory, the detail activity is not kept in the back stack
                    // once the user leaves it.
                    if (!this.actionItem.keepInHistory) {
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (this.openMode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.openMode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // 当前界面打开新的view 的方案
                    WeShopDetailPageView view = new WeShopDetailPageView(context);
                    // The context is cast to BaseActivity for bind, so this mode needs a
                    // BaseActivity context and a non-null container.
                    view.setLayoutParams(layoutParams);
                    view.bind((BaseActivity) context, actionItem, itemInfo);
                    container.addView(view);
                }
            } else {
                // The server answered but reported failure; its message and status go to
                // ActionHelper.
                ActionHelper.showError((Activity) this.context, this.itemInfo.status.message, this.itemInfo.status);
            }
        } else {
            // 提示获取异常
            ActionHelper.showError((Activity) this.context, this.context.getString(R.string.error_default), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }

    /**
     * The loading dialog is shown here, before execute() is called, and is only dismissed in
     * onPostExecute.
     */
    public ItemDetailOpenTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParam) {
        this.context = context;
        this.actionItem = actionItem;
        this.openMode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParam;
        // 显示加载窗口
        this.progressDialog = LoadingDialog.create(context);
        this.progressDialog.show();
    }

    private DetailRequest fetchItemDetail() {
        try {
            // The URL is the server base, the WsItemDetails page with AppConfig's extension, then
            // "?", then the action item's parameter string followed by the common params.
            String url = AppConfig.getServerUrl(this.context, "") +
                    "/weshop/item/WsItemDetails." +
                    AppConfig.pageExtension + "?" +
                    actionItem.actionParam + AppConfig.getCommonParams(this.context);

            HttpResult response = HttpClient.request(this.context, url, 0, true, false);
            this.itemInfo = new DetailRequest(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onPostExecute reads the field rather than this return value.
        return this.itemInfo;
    }
}
