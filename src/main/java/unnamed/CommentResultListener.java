/*
 * Reloads the comment list when a started activity returns. Only result code 222 triggers the
 * reload; every other code is ignored, and the request code and data are never read.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class CommentResultListener implements ActivityResultListener {
    
    private WeShopCommentListView commentList;
    
    public CommentResultListener(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 222) {
            WeShopCommentListView.reloadComments(this.commentList);
        }
    }
    
}
