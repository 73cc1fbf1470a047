/*
 * Loads the first page of comments on a worker thread and hands the results to the UI through the
 * comment view's handler. Each run toggles between the full list and the self=1 filter. The base
 * URL, with or without the filter, is stored back into the action item's actionParam, which
 * SubmitCommentTask later parses. On success the page bookkeeping and last-page flag are updated
 * and the list is refilled. Empty, refused or failing loads close the progress dialog through
 * LoadCommentsFailureRunnable.
 */
package unnamed;


import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;


public final class LoadCommentsTask implements Runnable {
    
    final WeShopCommentListView commentList;
    
    public LoadCommentsTask(WeShopCommentListView weShopCommentListView) {
        commentList = weShopCommentListView;
    }
    
    public final void run() {
        try {
            CommentPage page;
            // The filter flips on every run. If selfOnly is set, this run fetches the full list
            // and clears the flag; otherwise it fetches with self=1 and sets the flag. Both
            // branches request page 1 with 20 entries.
            if (WeShopCommentListView.isSelfOnly(commentList)) {
                WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseUrl(commentList);
                page = ApiClient.getComments(WeShopCommentListView.getActivity(commentList), WeShopCommentListView.getActionItem(commentList).actionParam, 1, 20);
                WeShopCommentListView.setSelfOnly(commentList, false);
            } else {
                // Appending keeps the earlier &-separated parts in place, so SubmitCommentTask's
                // parsing of parts 1 and 2 by index still holds.
                WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseUrl(commentList) + "&self=1";
                page = ApiClient.getComments(WeShopCommentListView.getActivity(commentList), WeShopCommentListView.getActionItem(commentList).actionParam, 1, 20);
                WeShopCommentListView.setSelfOnly(commentList, true);
            }
            if (page.status.success) {
                WeShopCommentListView.setPageCount(commentList, page.pageInfo.pageCount);
                WeShopCommentListView.setPage(commentList, page.pageInfo.pageIndex);
                // For example, pageIndex 1 of pageCount 1 marks the last page, while 1 of 3 clears
                // the flag so later paging can continue.
                if (WeShopCommentListView.getPage(commentList) == WeShopCommentListView.getPageCount(commentList)) {
                    WeShopCommentListView.getCommentList(commentList).isLastPage = true;
                } else {
                    WeShopCommentListView.getCommentList(commentList).isLastPage = false;
                }
                // The list is replaced only when the page has entries. It is refilled on the UI
                // thread, which reads it, and the adapter refresh is posted after that.
                if (page.comments.size() > 0) {
                    WeShopCommentListView.getUiHandler(commentList).post(new Runnable() {
                        public void run() {
                            WeShopCommentListView.getComments(commentList).clear();
                            for (CommentInfo comment : page.comments) {
                                WeShopCommentListView.getComments(commentList).add(comment);
                            }
                        }
                    });
                    // The success runnable uses the adapter directly, so it is posted only when an
                    // adapter exists.
                    if (WeShopCommentListView.getListAdapter(commentList) != null) {
                        WeShopCommentListView.getUiHandler(commentList).post(new LoadCommentsSuccessRunnable(this));
                    }
                } else {
                    // An empty page keeps the current comments, resets the action URL and the filter
                    // to all, closes the progress dialog and shows a no-more-data toast.
                    WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseUrl(commentList);
                    WeShopCommentListView.setSelfOnly(commentList, false);
                    WeShopCommentListView.getUiHandler(commentList).post(new LoadCommentsFailureRunnable(this));
                    WeShopCommentListView.getUiHandler(commentList).post(new ShowToastRunnable(WeShopCommentListView.getActivity(commentList), WeShopCommentListView.getActivity(commentList).getResources().getString(R.string.hint_no_more_data)));
                }
            } else {
                // A refusal closes the progress dialog and shows the server's message.
                WeShopCommentListView.getUiHandler(commentList).post(new LoadCommentsFailureRunnable(this));
                WeShopCommentListView.getUiHandler(commentList).post(new ShowToastRunnable(WeShopCommentListView.getActivity(commentList), page.status.message));
            }
        } catch (Exception e) {
            // If getComments throws, the filter flag keeps its old value, because it is set only
            // after the call returns. No toast is shown in this case.
            e.printStackTrace();
            WeShopCommentListView.getUiHandler(commentList).post(new LoadCommentsFailureRunnable(this));
        }
    }
    
}
