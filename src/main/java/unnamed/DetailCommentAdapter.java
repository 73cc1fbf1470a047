package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.view.WeShopDetailPageView;

import java.util.ArrayList;

/**
 * Adapter for the comment list. It holds items by reference, and the delete flow removes entries
 * from this same list in place.
 */
public final class DetailCommentAdapter extends BaseAdapter
{
  final WeShopDetailPageView detailView;
  private LayoutInflater inflater;
  ArrayList items;
  private int imageSize;

  public DetailCommentAdapter(WeShopDetailPageView paramWeShopDetailPageView, ArrayList paramArrayList)
  {
    this.detailView = paramWeShopDetailPageView;
    this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(this.detailView));
    this.items = paramArrayList;
    // The avatar size is 40dp converted to pixels once. It is used for both the resize request and
    // the loader's target size.
    this.imageSize = NetworkChecker2.dipToPx(WeShopDetailPageView.getActivity(paramWeShopDetailPageView), 40.0F);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // Item ids are positions, so the ids of later rows shift after a delete.
    return paramInt;
  }

  /**
   * Rows are recycled through a CommentViewHolder kept in the row tag. Every view is set again on
   * each bind because a recycled row still shows the previous comment.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommentInfo localCommentInfo = (CommentInfo)this.items.get(paramInt);
    if (localCommentInfo != null)
    {
      CommentViewHolder localCommentViewHolder;
      if (paramView == null)
      {
        paramView = this.inflater.inflate(2130903183, null);
        localCommentViewHolder = new CommentViewHolder(this);
        localCommentViewHolder.avatarView = ((ImageView)paramView.findViewById(2131361890));
        localCommentViewHolder.nameView = ((TextView)paramView.findViewById(2131361826));
        localCommentViewHolder.badgeView = ((ImageView)paramView.findViewById(2131361976));
        localCommentViewHolder.bodyView = ((TextView)paramView.findViewById(2131361891));
        localCommentViewHolder.timeView = ((TextView)paramView.findViewById(2131361825));
        localCommentViewHolder.replyIcon = ((ImageView)paramView.findViewById(2131361999));
        localCommentViewHolder.deleteView = ((TextView)paramView.findViewById(2131362394));
        localCommentViewHolder.imagesView = ((LayoutImageView)paramView.findViewById(2131361830));
        paramView.setTag(localCommentViewHolder);
      }
      else
      {
        localCommentViewHolder = (CommentViewHolder)paramView.getTag();
      }
      // Images are hidden when the list is null or empty.
      if ((localCommentInfo.pictures == null) || (localCommentInfo.pictures.size() <= 0))
      {
        localCommentViewHolder.imagesView.setVisibility(8);
      }
      else
      {
        localCommentViewHolder.imagesView.setVisibility(0);
        localCommentViewHolder.imagesView.setImageResource(WeShopDetailPageView.getActivity(this.detailView), localCommentInfo.pictures);
      }
      // avatarUrl, userName, body and time must not be null, since equals is called on them. An
      // empty string hides the matching view.
      if (!localCommentInfo.avatar.equals(""))
      {
        localCommentViewHolder.avatarView.setVisibility(0);
        WeShopDetailPageView.getActivity(this.detailView).imageLoader.loadImage(WeShopDetailPageView.getActivity(this.detailView), ApiClient.getImageUrl(WeShopDetailPageView.getActivity(this.detailView), localCommentInfo.avatar, this.imageSize, this.imageSize), localCommentViewHolder.avatarView, WeShopDetailPageView.getActivity(this.detailView).defaultImage, this.imageSize, this.imageSize, null, 0);
      }
      else
      {
        localCommentViewHolder.avatarView.setVisibility(8);
      }
      if (!localCommentInfo.nickname.equals(""))
      {
        localCommentViewHolder.nameView.setVisibility(0);
        localCommentViewHolder.nameView.setText(localCommentInfo.nickname);
      }
      else
      {
        localCommentViewHolder.nameView.setVisibility(8);
      }
      // Badge type 0 hides the badge. Type 1 uses one image, and any other non-zero value uses the
      // other.
      if (localCommentInfo.rating != 0)
      {
        localCommentViewHolder.badgeView.setVisibility(0);
        if (localCommentInfo.rating == 1)
          localCommentViewHolder.badgeView.setImageResource(2130837738);
        else
          localCommentViewHolder.badgeView.setImageResource(2130837680);
      }
      else
      {
        localCommentViewHolder.badgeView.setVisibility(8);
      }
      if (!localCommentInfo.content.equals(""))
      {
        localCommentViewHolder.bodyView.setVisibility(0);
        localCommentViewHolder.bodyView.setText(localCommentInfo.content);
      }
      else
      {
        localCommentViewHolder.bodyView.setVisibility(8);
      }
      if (!localCommentInfo.createdAt.equals(""))
      {
        localCommentViewHolder.timeView.setVisibility(0);
        localCommentViewHolder.timeView.setText(localCommentInfo.createdAt);
      }
      else
      {
        localCommentViewHolder.timeView.setVisibility(8);
      }
      if (localCommentInfo.canDelete)
        localCommentViewHolder.deleteView.setVisibility(0);
      else
        localCommentViewHolder.deleteView.setVisibility(8);
      // Listeners are rebuilt on every bind so that a recycled row acts on the comment and
      // position it shows now. The position is later used to find the row and the list entry.
      localCommentViewHolder.deleteView.setOnClickListener(new DeleteClickListener(this, localCommentInfo, paramInt));
      localCommentViewHolder.replyIcon.setOnClickListener(new ReplyClickListener(this, localCommentInfo, paramInt));
      localCommentViewHolder.avatarView.setOnClickListener(new UserProfileClickListener(this, localCommentInfo));
    }
    return paramView;
  }
}
