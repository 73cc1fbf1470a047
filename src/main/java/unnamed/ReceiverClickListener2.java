/*
 * Handles a click on the receiver area. With no receiver on file, it opens BaseActivity with
 * action type 211 and the IsFirst flag so one can be added. Otherwise it loads the address list on
 * a new thread through ReceiverLoadRunnable. Both paths start an activity with 60234, and
 * ReceiverResultListener2 handles the result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// 用于获取收货地址
public final class ReceiverClickListener2 implements View.OnClickListener {

    /**
     * Read by ReceiverLoadRunnable to reach the order view.
     */
    final WeShopOrderSubmitView orderView;

    public ReceiverClickListener2(WeShopOrderSubmitView view) {
        this.orderView = view;
    }

    public final void onClick(View view) {
        // 增加一个等待条
        WeShopOrderSubmitView.getProgressDialog(this.orderView).show();
        if (!WeShopOrderSubmitView.getOrderInfo(this.orderView).hasReceiver) {
            Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.orderView), BaseActivity.class);
            // 告诉BaseActivity显示录入地址界面
            intent.putExtra("IsModify", false);
            intent.putExtra("IsFirst", true);
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 211;
            intent.putExtra("ActionItem", actionItem);
            // 打开BaseActivity 添加地址
            WeShopOrderSubmitView.getActivity(this.orderView).startActivityForResult(intent, 60234);
            // Dismissed here on this path; on the other path, ReceiverLoadRunnable dismisses it.
            WeShopOrderSubmitView.getProgressDialog(this.orderView).dismiss();
        } else {
            // 访问服务器，获取地址列表，选择一个期望提交的
            new Thread(new ReceiverLoadRunnable(this)).start();
        }
    }
}
