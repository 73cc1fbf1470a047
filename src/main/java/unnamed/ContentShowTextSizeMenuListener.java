/*
 * Menu handler that shows a single-choice dialog of small, medium and large text sizes, with the
 * stored txtSize preselected; TextSizeChoiceListener handles the choice.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowTextSizeMenuListener implements MenuItem.OnMenuItemClickListener {
	final ContentShowView view;

	public ContentShowTextSizeMenuListener(ContentShowView view) {
		this.view = view;
	}
	 
	public final boolean onMenuItemClick(MenuItem item) {
		int textSize;
		SharedPreferences p = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		int i = 0;
		
		// txtSize stores a platform TextAppearance style id and defaults to the small one.
		textSize = p.getInt("txtSize", android.R.style.TextAppearance_Small);
		
		if(textSize == android.R.style.TextAppearance_Small){
			i = 0;
		}
		else if(textSize == android.R.style.TextAppearance_Medium){
			i = 1;
		}
		else{
			i = 2;
		}
		
		// The shown dialog is kept on the view.
		view.dialog = new AlertDialog.Builder(view.context)
			.setIcon(R.drawable.icon).setTitle(R.string.contentshowsetting_size)
			.setSingleChoiceItems(new CharSequence[] { view.context.getString(R.string.size_samll), view.context.getString(R.string.size_medium), 
				view.context.getString(R.string.size_big) }, i, new TextSizeChoiceListener(this)).show();
		return false;
	}
}
