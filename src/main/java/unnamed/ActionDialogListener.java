/*
 * Turns a tap on a dialog entry into work. The entries are the status result's actions, followed
 * by a retry entry unless retry is disabled. Picking an action runs that action, and picking retry
 * reloads the detail page on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeiboDetailPageView;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    private WeiboDetailPageView view;
    private StatusResult result;
    private Context context;
    private CharSequence[] items;

    public ActionDialogListener(WeiboDetailPageView view, StatusResult result, Context context, CharSequence[] items) {
        this.view = view;
        this.result = result;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indices below the action count map straight to actions. With 3 actions, which 0 to 2 run
        // an action, and which 3 retries only while retryDisabled is false.
        if (which < result.actions.size()) {
            ActionHelper.handleAction(context, result.actions.get(which), null);
        } else if ((which == result.actions.size()) && (!result.retryDisabled)) {
            // the entry after the actions is the retry option
            new Thread(WeiboDetailPageView.getLoadTask(this.view)).start();
        }
    }
}
