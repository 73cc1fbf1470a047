/*
 * Binds the view's comment objects to rows, keeping each row's child views in a holder stored in
 * its tag so that recycled rows skip the lookups. The view's action type picks the row mode: 222
 * shows the score box and hides the reply picture, and any other type does the reverse. Every bind
 * attaches new listeners that carry the adapter and the comment, and these later reach the view's
 * shared state through the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.view.WeShopCommentListView;

import java.util.ArrayList;

/**
 * 用户评论列表适配器
 */
public final class CommentListAdapter extends BaseAdapter2 {
    BaseActivity activity;
    /**
     * The same list object that the view holds and the append runnable fills; it is read live, so
     * changes show after notifyDataSetChanged.
     */
    ArrayList comments;
    private LayoutInflater inflater;
    /**
     * Avatar edge in pixels, 40 dp converted once, used as both the request size and the load
     * size.
     */
    private int avatarSize;
    final WeShopCommentListView view;

    public CommentListAdapter(final WeShopCommentListView view, final BaseActivity activity,
                              final ListActionHandler actionHandler, final ArrayList comments) {
        super(activity, actionHandler, comments);
        this.view = view;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.comments = comments;
        this.avatarSize = NetworkChecker2.dipToPx(activity, 40.0F);
    }

    @Override
    public final int getCount() {
        return this.comments.size();
    }

    @Override
    public final Object getItem(final int position) {
       
       return comments.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position doubles as the id, so ids shift after a removal.
        return position;
    }

    @Override
    public final View getItemView(final int position, View convertView,
                              final ViewGroup parent) {
    	
       CommentInfo entry = (CommentInfo) comments.get(position);
       
        // A null entry or a null avatar skips binding and returns convertView unchanged, possibly
        // null.
        if (entry == null || entry.avatar == null) {
            return convertView;
        }
        CommentItemHolder holder = null;
        // A recycled row with a holder tag is reused; otherwise the layout is inflated, its views
        // are looked up once and the holder is saved in the tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (CommentItemHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(
                    R.layout.app_item_weshop_comment, null);
            holder = new CommentItemHolder(view);

            holder.avatar = (ImageView) convertView
                    .findViewById(R.id.app_comment_avatar_view);
            holder.nickname = (TextView) convertView
                    .findViewById(R.id.app_item_name_view);
            holder.badge = (ImageView) convertView
                    .findViewById(R.id.app_good_comment);
            holder.time = (TextView) convertView
                    .findViewById(R.id.app_comment_created_at_view);
            holder.content = (TextView) convertView
                    .findViewById(R.id.app_item_content_view);
            holder.picture = (ImageView) convertView
                    .findViewById(R.id.app_icon_view);
            holder.reply = (TextView) convertView
                    .findViewById(R.id.app_comment_reply_view);
            holder.pictures = (LayoutImageView) convertView
                    .findViewById(R.id.app_item_row_view);
            holder.score = (TextView) convertView
                    .findViewById(R.id.app_score_textview_text);
            holder.replyBox = (LinearLayout) convertView
                    .findViewById(R.id.app_score_textview);
            convertView.setTag(holder);
        }
        
        // Type 222 sets the score text to the label, a space and the score, for example the label
        // followed by 5.
        if(WeShopCommentListView.getActionItem(view).actionType == 222){
            holder.replyBox.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.GONE);
            holder.score.setText(activity.getResources().getString(R.string.commment_score) + " " +entry.score);
        }else{
        
        	 holder.picture.setVisibility(View.VISIBLE);
             holder.replyBox.setVisibility(View.GONE);
        }
        
        if (entry.pictures == null || entry.pictures.size() <= 0) {
            holder.pictures.setVisibility(View.GONE);
        } else {
            holder.pictures.setVisibility(View.VISIBLE);
            holder.pictures.setImageResource(activity, entry.pictures);
        }
        // Each field sets its visibility in both branches because the row may still carry another
        // comment's state. A non-empty avatar loads at the square avatar size, with the default
        // image shown meanwhile.
        if (!entry.avatar.equals("")) {
            holder.avatar.setVisibility(View.VISIBLE);
            activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, entry.avatar,
                    this.avatarSize, this.avatarSize), holder.avatar,
                    activity.defaultImage, this.avatarSize, this.avatarSize, null,
                    0);
        } else {
            holder.avatar.setVisibility(View.GONE);
        }

        // The nickname, createdAt and content fields are compared with equals, so each must be
        // non-null.
        if (!entry.nickname.equals("")) {
            holder.nickname.setVisibility(View.VISIBLE);
            holder.nickname.setText(entry.nickname);
        } else {
            holder.nickname.setVisibility(View.GONE);
        }

        // Rating 0 hides the badge, 1 shows the good image, and any other value shows the bad one.
        if (entry.rating != 0) {
            holder.badge.setVisibility(View.VISIBLE);
            if (entry.rating == 1) {
                holder.badge.setImageResource(R.drawable.good_comment);
            } else {
                holder.badge.setImageResource(R.drawable.bad_comment);
            }
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        if (!entry.createdAt.equals("")) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(entry.createdAt);
        } else {
            holder.time.setVisibility(View.GONE);
        }

        if (!entry.content.equals("")) {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(entry.content);
        } else {
            holder.content.setVisibility(View.GONE);
        }

        // Only deletable comments show the reply view, and its click runs the like listener with
        // this position.
        if (entry.canDelete) {
        	
            holder.reply.setVisibility(View.VISIBLE);
            
            // 删除
            holder.reply.setOnClickListener(new CommentLikeClickListener(this,entry, position));
            
        } else {
            holder.reply.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a reused row never acts on the comment it
        // showed before.
        holder.picture.setOnClickListener(new CommentReplyClickListener(this,entry, position));
        

        // 支持
        holder.replyBox.setOnClickListener(new CommentDeleteClickListener(this,entry, holder));
        
        holder.avatar.setOnClickListener(new CommentUserClickListener(this,entry));
        


        return convertView;
    }

}
