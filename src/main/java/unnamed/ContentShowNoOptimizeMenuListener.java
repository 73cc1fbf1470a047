/*
 * Menu handler that flips the NoOptimize setting in the htmlshow preferences, relabels the item
 * and reloads content from page one on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowNoOptimizeMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ContentShowNoOptimizeMenuListener(ContentShowView contentShowView) {
		this.view = contentShowView;
	}
	
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences p = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = p.edit();
		int NoOptimize = p.getInt("NoOptimize", 0);
		// 0 becomes 1 and 1 becomes 0; the default is 0, so the first click stores 1.
		NoOptimize = (NoOptimize+1)%2;
		editor.putInt("NoOptimize", NoOptimize);
		editor.commit();
		if(NoOptimize==0)
			item.setTitle(view.context.getString(R.string.no_nooptimize_description));
		else
			item.setTitle(view.context.getString(R.string.no_optimize_description));
		view.CurrentPage=1;
		
		new Thread(view.loadContent).start();
		return false;
	}
}
