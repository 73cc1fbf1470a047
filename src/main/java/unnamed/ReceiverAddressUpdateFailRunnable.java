/*
 * Shows a StatusResult message on the UI thread. ReceiverAddressSaveTask posts it when updating an
 * address fails, and also, with the generic error text, when saving throws.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

final class ReceiverAddressUpdateFailRunnable implements Runnable {
    private ReceiverAddressSaveTask task;
    private StatusResult result;
    
    ReceiverAddressUpdateFailRunnable(ReceiverAddressSaveTask t, StatusResult r) {
        task = t;
        result = r;
    }
    
    @Override
    public final void run() {
        WeShopReceiverAddressAddView.showMessage(task.outer.view, WeShopReceiverAddressAddView.getActivity(task.outer.view), result.message);
    }
}
