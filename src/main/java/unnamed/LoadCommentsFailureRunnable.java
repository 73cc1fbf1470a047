/*
 * Closes the comment list's progress dialog. The load task posts it on an empty page, a refused
 * request or an exception.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class LoadCommentsFailureRunnable implements Runnable {
    
    private LoadCommentsTask task;
    
    LoadCommentsFailureRunnable(LoadCommentsTask task) {
        this.task = task;
    }
    
    public final void run() {
        WeShopCommentListView.getProgressDialog(task.commentList).dismiss();
    }
}
