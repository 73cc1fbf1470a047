/*
 * Runs on the shop home view's handler when the server reports failure. It closes the progress
 * dialog and shows the server's status message.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopShopHomeView;

final class LoadItemsFailureTask implements Runnable {
    private LoadItemsTask task;
    private ItemListResponse result;

    LoadItemsFailureTask(LoadItemsTask task, ItemListResponse result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopShopHomeView.getProgressDialog(this.task.view).dismiss();
        WeShopShopHomeView.showError(this.task.view, WeShopShopHomeView.getActivity(this.task.view), this.result.status.message);
        // With no adapter yet, the list is given none. An existing adapter keeps the rows already
        // shown.
        if (WeShopShopHomeView.getAdapter(this.task.view) == null) {
            WeShopShopHomeView.getListView(this.task.view).setAdapter(null);
        }
    }
}
