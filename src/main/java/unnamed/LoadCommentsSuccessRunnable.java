/*
 * Finishes a successful comment load. It closes the progress dialog and sets the filter icon to
 * match the state the load task just switched to. It then refreshes the adapter so the refilled
 * list shows.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;

final class LoadCommentsSuccessRunnable implements Runnable {
    
    private LoadCommentsTask task;
    
    LoadCommentsSuccessRunnable(LoadCommentsTask task) {
        this.task = task;
    }
    
    public final void run() {
        WeShopCommentListView.getProgressDialog(task.commentList).dismiss();
        // selfOnly is true right after a load that used the self=1 query, so the self icon is
        // shown. Otherwise the all icon is shown.
        if (WeShopCommentListView.isSelfOnly(task.commentList)) {
            WeShopCommentListView.getShowTypeIcon(task.commentList).setImageDrawable(WeShopCommentListView.getActivity(task.commentList).getResources().getDrawable(R.drawable.ic_item_show_type_self));
        } else {
            WeShopCommentListView.getShowTypeIcon(task.commentList).setImageDrawable(WeShopCommentListView.getActivity(task.commentList).getResources().getDrawable(R.drawable.ic_item_show_type_all));
        }
        WeShopCommentListView.getListAdapter(task.commentList).notifyDataSetChanged();
    }
    
}
