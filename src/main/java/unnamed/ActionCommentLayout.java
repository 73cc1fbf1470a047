/*
 * Inflates the comment action layout into this LinearLayout. It keeps its icon, button, text input
 * and counter views in public fields, so callers can fill and wire them without looking them up
 * again. The ActionView argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ActionView;

public final class ActionCommentLayout extends LinearLayout {
	
	public ImageView iconView;
	public Button actionButton;
	public EditText commentEdit;
	/**
	 * Shows the comment's current length followed by a unit string; CommentTextWatcher rewrites it
	 * on each edit.
	 */
	public TextView countText;
	
	public ActionCommentLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, R.layout.layout_action_comment, this);
		iconView = (ImageView) this.findViewById(R.id.action_comment_icon);
		actionButton = (Button) this.findViewById(R.id.action_comment_button);
		commentEdit = (EditText) this.findViewById(R.id.comment_edit);
		countText = (TextView) this.findViewById(R.id.count_text);
	}
	
}
