/*
 * Loads a shop home page from the server and shows it in one of three ways chosen by mode. The
 * constructor shows a loading dialog, and doInBackground builds the wsindex URL and parses the
 * reply into a ShopHomeResult. On success, onPostExecute opens a BaseActivity for mode 0 or opens
 * it for a result under 60234 for mode 1. For a negative mode it adds a WeShopShopHomeView to the
 * given container. A null result or failed status shows an error instead, and the dialog is
 * dismissed at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import cn.zhui.client3469940.R;

public final class ShopHomeTask extends AsyncTask {

    private ActionItem action;
    private Context context;
    /**
     * Set by loadShopHome on the background thread and read in onPostExecute; it stays null when
     * the request throws.
     */
    private ShopHomeResult result;
    private Intent intent;
    /**
     * 0 starts an activity, 1 starts it for a result and a negative value embeds the view; any
     * other positive value only dismisses the dialog.
     */
    private int mode;
    private RelativeLayout.LayoutParams layoutParams;
    private InnerItem innerItem;
    private LayoutRelative container;
    private LoadingDialog loadingDialog;

    /**
     * The params are ignored; every input comes from the constructor's fields.
     */
    protected final Object doInBackground(final Object[] params) {
        return this.loadShopHome();
    }

    protected final void onPostExecute(final Object obj) {
        // A null result means the request threw, so only the default error is shown.
        if (this.result == null) {
            ActionHelper.showError((Activity) this.context, this.context.getString(R.string.error_default), null);
        }
        else if (this.result.status.success) {
            if (this.mode >= 0) {
                if (this.mode == 0) {
                    // Both activity branches pass the loaded result, the action, its zid,
                    // actionId, sourceId and actionParam, and the inner item.
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("ShopHomeIndex", this.result);
                    this.intent.putExtra("ActionItem", this.action);
                    this.intent.putExtra("ZID", this.action.zid);
                    this.intent.putExtra("ActionID", this.action.actionId);
                    this.intent.putExtra("SourceID", this.action.sourceId);
                    this.intent.putExtra("ActionParam", this.action.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    if (!this.action.keepInHistory) {
                        // FLAG_ACTIVITY_NO_HISTORY
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    this.context.startActivity(this.intent);
                }
                else if (this.mode == 1) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("ShopHomeIndex", this.result);
                    this.intent.putExtra("ActionItem", this.action);
                    this.intent.putExtra("ZID", this.action.zid);
                    this.intent.putExtra("ActionID", this.action.actionId);
                    this.intent.putExtra("SourceID", this.action.sourceId);
                    this.intent.putExtra("ActionParam", this.action.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    if (!this.action.keepInHistory) {
                        // FLAG_ACTIVITY_NO_HISTORY
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    ((Activity)this.context).startActivityForResult(this.intent, 60234);
                }
            }
            else {
                // The embedded view takes the stored layout params and is bound with the context
                // cast to BaseActivity.
                final WeShopShopHomeView shopHomeView = new WeShopShopHomeView(this.context);
                shopHomeView.setLayoutParams(this.layoutParams);
                shopHomeView.bind((BaseActivity) this.context, this.action, this.result);
                this.container.addView(shopHomeView);
            }
        }
        else {
            ActionHelper.showError((Activity) this.context, this.result.status.message, this.result.status);
        }
        this.loadingDialog.dismiss();
        super.onPostExecute(obj);
    }

    /**
     * Shows the loading dialog at once on the caller's thread. The context must be an Activity,
     * since onPostExecute casts it, and a BaseActivity for a negative mode.
     */
    public ShopHomeTask(final Context context, final ActionItem action, final int mode, final InnerItem innerItem, final LayoutRelative container, final RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.action = action;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        (this.loadingDialog = LoadingDialog.create(context)).show();
    }

    private ShopHomeResult loadShopHome() {

        try{

            // The action parameter serves as the query string, followed by the common parameters.
            String url = AppConfig.getServerUrl(this.context, "") + "/weshop/shop/wsindex." + AppConfig.pageExtension
                    + "?" + this.action.actionParam + AppConfig.getCommonParams(this.context);
            this.result = new ShopHomeResult(HttpClient.request(this.context, url, 0, true, false));

        }catch(Exception e){

            e.printStackTrace();

            this.loadingDialog.dismiss();

        }

        return this.result;
    }
}
