/*
 * Supplies the rows of the detail page's comment list from a list of CommentInfo entries. A row is
 * inflated once and its child views are cached in a CommentViewHolder stored as the row's tag;
 * later binds reuse that holder. Each bind shows or hides every part by whether its field is
 * empty, loads the avatar at a fixed 40dp size, and attaches fresh delete, reply and profile
 * listeners that carry the comment and its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

public final class DetailCommentAdapter extends BaseAdapter
{
  final WeShopDetailPageView detailView;
  private LayoutInflater inflater;
  /**
   * Shared with the delete flow, which removes a comment from this list after its row has faded
   * out.
   */
  ArrayList items;
  private int imageSize;

  public DetailCommentAdapter(WeShopDetailPageView detailView, ArrayList items)
  {
    this.detailView = detailView;
    this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(this.detailView));
    this.items = items;
    // Avatar edge in pixels, used as both width and height for the requested and the decoded
    // image.
    this.imageSize = NetworkChecker2.dipToPx(WeShopDetailPageView.getActivity(detailView), 40.0F);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CommentInfo comment = (CommentInfo)this.items.get(position);
    // A null entry skips all binding and returns convertView just as it was passed in.
    if (comment != null)
    {
      CommentViewHolder holder;
      // Inflation and view lookup happen only for a new row; a recycled row gets its holder back
      // from the tag.
      if (convertView == null)
      {
        convertView = this.inflater.inflate(R.layout.app_item_weshop_comment, null);
        holder = new CommentViewHolder(this);
        holder.avatarView = ((ImageView)convertView.findViewById(R.id.app_comment_avatar_view));
        holder.nameView = ((TextView)convertView.findViewById(R.id.app_item_name_view));
        holder.badgeView = ((ImageView)convertView.findViewById(R.id.app_good_comment));
        holder.bodyView = ((TextView)convertView.findViewById(R.id.app_item_content_view));
        holder.timeView = ((TextView)convertView.findViewById(R.id.app_comment_created_at_view));
        holder.replyIcon = ((ImageView)convertView.findViewById(R.id.app_icon_view));
        holder.deleteView = ((TextView)convertView.findViewById(R.id.app_comment_reply_view));
        holder.imagesView = ((LayoutImageView)convertView.findViewById(R.id.app_item_row_view));
        convertView.setTag(holder);
      }
      else
      {
        holder = (CommentViewHolder)convertView.getTag();
      }
      // Every part is set in both branches, because a recycled row still shows the state of the
      // comment it held before.
      if ((comment.pictures == null) || (comment.pictures.size() <= 0))
      {
        holder.imagesView.setVisibility(View.GONE);
      }
      else
      {
        holder.imagesView.setVisibility(View.VISIBLE);
        holder.imagesView.setImageResource(WeShopDetailPageView.getActivity(this.detailView), comment.pictures);
      }
      // The avatar, nickname, content and createdAt strings are compared with equals, so they must
      // not be null.
      if (!comment.avatar.equals(""))
      {
        holder.avatarView.setVisibility(View.VISIBLE);
        WeShopDetailPageView.getActivity(this.detailView).imageLoader.loadImage(WeShopDetailPageView.getActivity(this.detailView), ApiClient.getImageUrl(WeShopDetailPageView.getActivity(this.detailView), comment.avatar, this.imageSize, this.imageSize), holder.avatarView, WeShopDetailPageView.getActivity(this.detailView).defaultImage, this.imageSize, this.imageSize, null, 0);
      }
      else
      {
        holder.avatarView.setVisibility(View.GONE);
      }
      if (!comment.nickname.equals(""))
      {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(comment.nickname);
      }
      else
      {
        holder.nameView.setVisibility(View.GONE);
      }
      // A rating of 0 hides the badge, 1 shows the good badge, and any other value shows the bad
      // badge.
      if (comment.rating != 0)
      {
        holder.badgeView.setVisibility(View.VISIBLE);
        if (comment.rating == 1)
          holder.badgeView.setImageResource(R.drawable.good_comment);
        else
          holder.badgeView.setImageResource(R.drawable.bad_comment);
      }
      else
      {
        holder.badgeView.setVisibility(View.GONE);
      }
      if (!comment.content.equals(""))
      {
        holder.bodyView.setVisibility(View.VISIBLE);
        holder.bodyView.setText(comment.content);
      }
      else
      {
        holder.bodyView.setVisibility(View.GONE);
      }
      if (!comment.createdAt.equals(""))
      {
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setText(comment.createdAt);
      }
      else
      {
        holder.timeView.setVisibility(View.GONE);
      }
      if (comment.canDelete)
        holder.deleteView.setVisibility(View.VISIBLE);
      else
        holder.deleteView.setVisibility(View.GONE);
      // New listeners are created on every bind, so a recycled row acts on its current comment and
      // position, not the one it showed before. The delete listener is attached even when the
      // delete text is hidden.
      holder.deleteView.setOnClickListener(new DeleteClickListener(this, comment, position));
      holder.replyIcon.setOnClickListener(new ReplyClickListener(this, comment, position));
      holder.avatarView.setOnClickListener(new UserProfileClickListener(this, comment));
    }
    return convertView;
  }
}
