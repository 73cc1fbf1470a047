/*
 * Holds the eight child views of one comment row, so DetailCommentAdapter can bind a recycled row
 * without looking its views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;

final class CommentViewHolder
{
  ImageView avatarView;
  TextView nameView;
  ImageView badgeView;
  TextView bodyView;
  TextView timeView;
  ImageView replyIcon;
  TextView deleteView;
  LayoutImageView imagesView;

  CommentViewHolder(DetailCommentAdapter adapter)
  {
  }
}
