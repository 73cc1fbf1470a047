/*
 * Inflates the checkbox layout into this LinearLayout and exposes its checkbox through a public
 * field. The ActionView argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ActionView;

public final class ActionCheckBoxLayout extends LinearLayout {
	
	public CheckBox checkBox;
	
	public ActionCheckBoxLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, R.layout.layout_checkbox, this);
		checkBox = (CheckBox) this.findViewById(R.id.action_checkbox);
	}
	
}
