/*
 * Inflates the action item row layout into this LinearLayout. It keeps the left and right
 * containers, the icon and the button in public fields for the caller to fill. The ActionView
 * argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ActionView;

public final class ActionItemLayout extends LinearLayout {
	
	public RelativeLayout leftLayout;
	public RelativeLayout rightLayout;
	public ImageView iconView;
	public Button actionButton;
	
	public ActionItemLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, R.layout.layout_action_item, this);
		leftLayout = (RelativeLayout) this.findViewById(R.id.left_layout);
		rightLayout = (RelativeLayout) this.findViewById(R.id.right_layout);
		iconView = (ImageView) this.findViewById(R.id.action_item_icon);
		actionButton = (Button) this.findViewById(R.id.action_item_button);
	}
	
}
