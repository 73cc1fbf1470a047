/*
 * Caches the child views of one compact friend-activity row, which has a count text view where the
 * full holder has an image grid; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopFriendDynamicView;

public final class FriendDynamicCompactViewHolder
{
  RoundImageView avatarView;
  TextView nameView;
  TextView titleView;
  TextView contentView;
  TextView dateView;
  LinearLayout likesLayout;
  LinearLayout commentsLayout;
  ImageView iconView;
  TextView countView;

  FriendDynamicCompactViewHolder(WeShopFriendDynamicView view)
  {
  }
}
