/*
 * Groups the widgets of one comment row in package-private fields. Nothing in the class assigns
 * them, so each starts null, and the constructor ignores the list view it is given.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.view.WeShopCommentListView;

/**
 * View holder of comment item.
 * 
 */
public final class CommentItemHolder {
    ImageView        avatar;
    ImageView        badge;
    TextView         nickname;
    TextView         score;
    TextView         time;
    TextView         content;
    LayoutImageView  pictures;
    LinearLayout replyBox;
    TextView         reply;
    ImageView        picture;

    CommentItemHolder(WeShopCommentListView commentListView) {
    }
}
