/*
 * Loads the friend dynamic list off the UI thread, then shows it either in a new BaseActivity or
 * inline in a given layout. The constructor shows a loading dialog at once, doInBackground fills
 * dyList through ApiClient, and onPostExecute reads that field, picks the display path by type and
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopFriendDynamicView;
import cn.zhui.client3469940.R;

public final class FriendDynamicTask extends
    AsyncTask<Object, Void, FriendDynamicList> {
    private Context                  context;
    private LoadingDialog            loadingDialog;
    private FriendDynamicList        dyList;
    private ActionItem               actionItem;
    private Intent                   intent;
    /**
     * A non-negative value starts BaseActivity: 0 starts it plainly, 1 starts it for result 60234,
     * and any other value builds the intent but starts nothing. A negative value adds a
     * WeShopFriendDynamicView to layout.
     */
    private int                      type;
    private InnerItem                innerItem;
    private LayoutRelative           layout;
    private RelativeLayout.LayoutParams params;

    public FriendDynamicTask(Context context, ActionItem actionItem, int type,
        InnerItem inner, LayoutRelative layout,
        RelativeLayout.LayoutParams params) {
        this.context = context;
        this.actionItem = actionItem;
        this.type = type;
        innerItem = inner;
        this.layout = layout;
        this.params = params;
        // The dialog appears when the task is constructed, before execute is called.
        loadingDialog = LoadingDialog.create(context);
        loadingDialog.show();
    }

    @Override
    protected FriendDynamicList doInBackground(
        Object... params) {
        return loadFriendDynamic();
    }

    @Override
    protected void onPostExecute(FriendDynamicList result) {
        // dyList is the value doInBackground returned, so the field and result agree. It is null
        // when the load threw or returned null, which leads to the default error message.
        if (null != dyList) {
            if (dyList.status.success) {
                if (type >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("FriendDynamicList", dyList);
                    intent.putExtra("ActionItem", actionItem);
                    intent.putExtra("ZID", actionItem.zid);
                    intent.putExtra("ActionID", actionItem.actionId);
                    intent.putExtra("SourceID", actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // Without keepInHistory, the opened activity is left out of the back stack.
                    if (!actionItem.keepInHistory) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (type == 0) {
                        context.startActivity(intent);
                    } else if (type == 1) {
                        ((Activity) context).startActivityForResult(
                            intent, 60234);
                    }
                } else {
                    WeShopFriendDynamicView dynamicView = new WeShopFriendDynamicView(
                        context);
                    dynamicView.setLayoutParams(params);
                    // The casts here and in the error paths need context to be an activity, and
                    // setData needs a BaseActivity.
                    dynamicView.setData((BaseActivity) context,
                        dyList);
                    layout.addView(dynamicView);
                }
            } else {
                ActionHelper.showError((Activity) context,
                    dyList.status.message, dyList.status);
            }
        } else {
            ActionHelper.showError((Activity) context,
                context.getString(R.string.error_default), null);
        }
        loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    private FriendDynamicList loadFriendDynamic() {
        try {
            dyList = ApiClient.loadFriendDynamics(context, 1, 20);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the dialog is dismissed here and again in onPostExecute.
            loadingDialog.dismiss();
        }
        return dyList;
    }

}
