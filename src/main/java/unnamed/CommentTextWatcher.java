/*
 * Keeps a comment box to at most 140 characters and mirrors its length in the counter text of an
 * ActionCommentLayout.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ActionView;

public final class CommentTextWatcher implements TextWatcher {
	
	private ActionView actionView;
	
	private ActionCommentLayout holder;
	
	public CommentTextWatcher(ActionView actionView, ActionCommentLayout holder) {
		this.actionView = actionView;
		this.holder = holder;
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// The counter shows the length before any cut, so a 150-character paste first shows 150
		// plus the unit.
		holder.countText.setText(holder.commentEdit.getText().length() + actionView.getResources().getString(R.string.unit_count));
		// Longer text is cut back to its first 140 characters and the counter turns red. Otherwise
		// the counter takes the gray font color.
		if(holder.commentEdit.getText().length() > 140){
			holder.commentEdit.setText(holder.commentEdit.getText().subSequence(0, 140));
			holder.countText.setTextColor(Color.RED);
		}else{
			holder.countText.setTextColor(actionView.getResources().getColor(R.color.font_gray));
		}
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		if(holder.commentEdit.getText().length() > 140){
			holder.commentEdit.getText().subSequence(0,140);
		}
	}
	
}
