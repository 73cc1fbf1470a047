package unnamed;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

/**
 * Shows the add endpoint's failure message on the UI thread.
 */
final class ReceiverAddressSaveFailRunnable implements Runnable {
    private ReceiverAddressSaveTask task;
    private ReceiverSaveResponse result;
    
    ReceiverAddressSaveFailRunnable(ReceiverAddressSaveTask t, ReceiverSaveResponse r) {
        task = t;
        result = r;
    }
    
    @Override
    public final void run() {
        WeShopReceiverAddressAddView.showMessage(task.outer.view, WeShopReceiverAddressAddView.getActivity(task.outer.view), result.status.message);
    }
}
