/*
 * Resets the comment box after a successful post and shows the new comment. The keyboard is
 * hidden, the input text is cleared, its background is restored and focus is dropped. The returned
 * comment is then put at the top of the list and the adapter is refreshed.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;

final class SubmitCommentSuccessRunnable implements Runnable {
    
    private SubmitCommentTask submitTask;
    private ShopDetailItem result;
    
    SubmitCommentSuccessRunnable(SubmitCommentTask submitTask, ShopDetailItem result) {
        this.submitTask = submitTask;
        this.result = result;
    }
    
    public final void run() {
        WeShopCommentListView.getInputMethodManager(submitTask.commentList).hideSoftInputFromWindow(WeShopCommentListView.getCommentInput(submitTask.commentList).getWindowToken(), 0);
        WeShopCommentListView.getCommentInput(submitTask.commentList).setText("");
        WeShopCommentListView.getCommentInput(submitTask.commentList).setBackgroundResource(R.drawable.bg_input);
        WeShopCommentListView.getCommentInput(submitTask.commentList).clearFocus();
        // Index 0 puts the new comment first without reloading the page.
        WeShopCommentListView.getComments(submitTask.commentList).add(0, result.comment);
        WeShopCommentListView.getListAdapter(submitTask.commentList).notifyDataSetChanged();
    }
}
