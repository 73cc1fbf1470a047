/*
 * Caches the child views of one friend-activity row, including a LayoutImageView for the post's
 * pictures, so a recycled row needs no new view lookups; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopFriendDynamicView;

public final class FriendDynamicViewHolder
{
  RoundImageView avatarView;
  TextView nameView;
  TextView titleView;
  TextView contentView;
  TextView dateView;
  LinearLayout likesLayout;
  LinearLayout commentsLayout;
  ImageView iconView;
  LayoutImageView imagesView;

  FriendDynamicViewHolder(WeShopFriendDynamicView view)
  {
  }
}
