/*
 * Menu handler that flips the ShowImg setting in the htmlshow preferences, relabels the item, then
 * reloads content from page one on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowImageToggleListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ContentShowImageToggleListener(ContentShowView contentShowView) {
		this.view = contentShowView;
	}
	
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences p = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = p.edit();
		int ShowImg = p.getInt("ShowImg", 1);
		// Toggles between 0 and 1: the default 1 becomes 0, and 0 becomes 1.
		ShowImg = (ShowImg+1)%2;
		editor.putInt("ShowImg", ShowImg);
		editor.commit();
		if(ShowImg==0)
			item.setTitle(view.context.getString(R.string.no_show_img));
		else
			item.setTitle(view.context.getString(R.string.show_img));
		// On page one the load task starts a fresh content buffer.
		view.CurrentPage=1;
		
		new Thread(view.loadContent).start();
		return false;
	}
}
