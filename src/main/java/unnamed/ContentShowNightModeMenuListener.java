/*
 * Menu handler that flips the NightMode flag in the htmlshow preferences, relabels the item and
 * reloads content from page one on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowNightModeMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ContentShowNightModeMenuListener(ContentShowView contentShowView) {
		this.view = contentShowView;
	}
	
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences p = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = p.edit();
		boolean NightMode = p.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", !NightMode);
		editor.commit();
		// NightMode holds the old value: if night mode was on, it is now off, so the item offers
		// night mode again.
		if(NightMode)
			item.setTitle(view.context.getString(R.string.night_mode));
		else
			item.setTitle(view.context.getString(R.string.default_mode));
		view.CurrentPage=1;
		
		new Thread(view.loadContent).start();
		return false;		
	}
}
