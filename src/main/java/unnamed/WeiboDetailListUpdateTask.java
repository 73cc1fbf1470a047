/*
 * Runs on the detail page's handler after a successful page load and appends the loaded items to
 * the list that the list type selects. Type 1 uses the primary adapter and page counter, and type
 * 2 uses the secondary ones. It then resizes the list view to fit its children and closes the
 * progress dialog. Any other type only closes the dialog.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeiboDetailPageView;


final class WeiboDetailListUpdateTask implements Runnable {
    private WeiboDetailLoadTask task;

    WeiboDetailListUpdateTask(WeiboDetailLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        switch (WeiboDetailPageView.getListType(this.task.view)) {
            case 1:
                // An empty page leaves the adapter untouched, including its last entry.
                if (WeiboDetailPageView.getResponse(this.task.view).data.list.items.size() > 0) {
                    try {
                        // Removes the adapter's last entry, where an earlier update left a
                        // load-more row. For example, 10 items plus load-more, followed by 5 new
                        // items with more to come, becomes 15 items plus load-more.
                        WeiboDetailPageView.getPrimaryAdapter(this.task.view).items.remove(WeiboDetailPageView.getPrimaryAdapter(this.task.view).getCount() - 1);
                        for (WeiboItem item : WeiboDetailPageView.getResponse(this.task.view).data.list.items) {
                            WeiboDetailPageView.getPrimaryAdapter(this.task.view).items.add(item);
                        }
                        // A non-null next link adds the load-more row again and sets the page
                        // counter to the server's page index plus one. For example, index 2 makes
                        // the next request ask for page 3.
                        if (WeiboDetailPageView.getResponse(this.task.view).data.list.next != null) {
                            WeiboDetailPageView.getPrimaryAdapter(this.task.view).items.add(new LoadMoreItem(WeiboDetailPageView.getActivity(this.task.view).getString(R.string.common_loadmore)));
                            WeiboDetailPageView.setPrimaryPage(this.task.view, WeiboDetailPageView.getResponse(this.task.view).pageInfo.pageIndex + 1);
                        }
                        WeiboDetailPageView.getPrimaryAdapter(this.task.view).notifyDataSetChanged();
                        // The list height is recomputed from its children because the row count
                        // changed.
                        this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
                    } catch (Exception e) {
                        // Failures are logged, and the progress dialog below still closes.
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                // The same steps as type 1, applied to the secondary adapter and page counter.
                if (WeiboDetailPageView.getResponse(this.task.view).data.list.items.size() > 0) {
                    try {
                        WeiboDetailPageView.getSecondaryAdapter(this.task.view).items.remove(WeiboDetailPageView.getSecondaryAdapter(this.task.view).getCount() - 1);
                        for (WeiboItem item : WeiboDetailPageView.getResponse(this.task.view).data.list.items) {
                            WeiboDetailPageView.getSecondaryAdapter(this.task.view).items.add(item);
                        }
                        if (WeiboDetailPageView.getResponse(this.task.view).data.list.next != null) {
                            WeiboDetailPageView.getSecondaryAdapter(this.task.view).items.add(new LoadMoreItem(WeiboDetailPageView.getActivity(this.task.view).getString(R.string.common_loadmore)));
                            WeiboDetailPageView.setSecondaryPage(this.task.view, WeiboDetailPageView.getResponse(this.task.view).pageInfo.pageIndex + 1);
                        }
                        WeiboDetailPageView.getSecondaryAdapter(this.task.view).notifyDataSetChanged();
                        this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Closed for every list type, after the adapter has been updated.
        WeiboDetailPageView.getProgressDialog(this.task.view).dismiss();
    }
}
