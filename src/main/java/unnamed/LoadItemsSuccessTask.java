/*
 * Runs after a successful load to show the rows the loader stored on the view, closing the
 * progress dialog first.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopShopHomeView;

final class LoadItemsSuccessTask implements Runnable {
    private LoadItemsTask task;

    LoadItemsSuccessTask(LoadItemsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopShopHomeView.getProgressDialog(this.task.view).dismiss();
        // On the first load, an adapter is created over the current rows and attached. Later loads
        // swap the rows into the existing adapter and notify it. Only this later path clears a
        // pending reloading flag.
        if (WeShopShopHomeView.getAdapter(this.task.view) == null) {
            WeShopShopHomeView.setAdapter(this.task.view, new ShopListAdapter2(this.task.view, WeShopShopHomeView.getActivity(this.task.view), WeShopShopHomeView.getRows(this.task.view)));
            WeShopShopHomeView.getListView(this.task.view).setAdapter(WeShopShopHomeView.getAdapter(this.task.view));
        } else {
            WeShopShopHomeView.getAdapter(this.task.view).setRows(WeShopShopHomeView.getRows(this.task.view));
            WeShopShopHomeView.getAdapter(this.task.view).notifyDataSetChanged();
            if (WeShopShopHomeView.isReloading(this.task.view)) {
                WeShopShopHomeView.setReloading(this.task.view, false);
            }
        }
    }
}
