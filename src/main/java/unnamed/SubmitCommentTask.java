/*
 * Posts the text in the comment box on a worker thread. It takes the content and category ids from
 * the action item's actionParam and hands the result to the UI handler as a success or failure
 * runnable.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class SubmitCommentTask implements Runnable {
    
    final WeShopCommentListView commentList;
    
    public SubmitCommentTask(WeShopCommentListView weShopCommentListView) {
        commentList = weShopCommentListView;
    }
    
    public final void run() {
        try {
            // actionParam is split on &, and the value after = in parts 1 and 2 is parsed. For
            // example, a?x=1&y=15&z=3&self=1 gives content id 15 and category id 3.
            String[] params = WeShopCommentListView.getActionItem(commentList).actionParam.split("&");
            long contentId = Long.parseLong(params[1].split("=")[1]);
            long cateId = Long.parseLong(params[2].split("=")[1]);
            
            // When no reply prefix is set, or the box no longer contains it, both reply ids are
            // sent as 0.
            if (WeShopCommentListView.getReplyPrefix(commentList) == null || WeShopCommentListView.getCommentInput(commentList).getText().toString().indexOf(WeShopCommentListView.getReplyPrefix(commentList)) == -1) {
                WeShopCommentListView.setReplyCommentId(commentList, 0L);
                WeShopCommentListView.setReplyUserId(commentList, 0L);
            }
            
            ShopDetailItem result = ApiClient.postComment(WeShopCommentListView.getActivity(commentList), contentId, WeShopCommentListView.getCommentInput(commentList).getText().toString(), WeShopCommentListView.getReplyCommentId(commentList), WeShopCommentListView.getReplyUserId(commentList), cateId, "", "");
            
            if (result.status.success) {
                WeShopCommentListView.getUiHandler(commentList).post(new SubmitCommentSuccessRunnable(this, result));
            } else {
                WeShopCommentListView.getUiHandler(commentList).post(new SubmitCommentFailureRunnable(this, result));
            }
        } catch (Exception e) {
            // A malformed actionParam or any exception during the post is only printed; nothing is
            // posted to the UI.
            e.printStackTrace();
        }
    }
    
}
