/*
 * A dialog button handler that only dismisses the dialog it was clicked in; the view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class CommentDialogDismissListener implements DialogInterface.OnClickListener {
        public CommentDialogDismissListener(final WeShopCommentListView view) {
        }
        @Override
        public final void onClick(final DialogInterface dialog,
        		final int which) {
            dialog.dismiss();
        }
    }
