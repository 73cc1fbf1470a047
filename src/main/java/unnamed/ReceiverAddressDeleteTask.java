/*
 * On a worker thread, marks the shown receiver as default and sends it to the server through
 * ApiClient.updateReceiver. On success it sets result 10003 and finishes the detail activity. A
 * failed status posts ReceiverAddressDeleteFailRunnable to the UI handler. The loading dialog is
 * dismissed in every case, including exceptions.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.view.WeShopReceiverAddressDetailView;

final class ReceiverAddressDeleteTask implements Runnable {
    final ReceiverAddressDeleteClickListener outer;
    
    ReceiverAddressDeleteTask(ReceiverAddressDeleteClickListener l) {
        outer = l;
    }
    
    @Override
    public final void run() {
        // The flag is set on the shared receiver object before the request, so it stays true even
        // if the update fails.
        WeShopReceiverAddressDetailView.getReceiverInfo(outer.view).isDefault = true;
        try {
            StatusResult result = ApiClient.updateReceiver(WeShopReceiverAddressDetailView.getActivity(outer.view), WeShopReceiverAddressDetailView.getReceiverInfo(outer.view));
            if (!result.success) {
                WeShopReceiverAddressDetailView.getUiHandler(outer.view).post(new ReceiverAddressDeleteFailRunnable(this, result));
            } else {
                Intent intent = new Intent();
                WeShopReceiverAddressDetailView.getActivity(outer.view).setResult(10003, intent);
                WeShopReceiverAddressDetailView.getActivity(outer.view).finish();
            }
            WeShopReceiverAddressDetailView.getLoadingDialog(outer.view).dismiss();
        } catch (Exception e) {
            WeShopReceiverAddressDetailView.getLoadingDialog(outer.view).dismiss();
            e.printStackTrace();
        }
    }
}
