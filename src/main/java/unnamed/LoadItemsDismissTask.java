/*
 * Posted by the item loader when loading throws, so only the progress dialog closes and the list
 * keeps its rows.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopShopHomeView;

final class LoadItemsDismissTask implements Runnable {
    private LoadItemsTask task;

    LoadItemsDismissTask(LoadItemsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopShopHomeView.getProgressDialog(this.task.view).dismiss();
    }
}
