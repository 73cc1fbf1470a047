/*
 * View holder for one list row's child views, stored in the row's tag by the adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.view.MListView;

public final class MListViewItemHolder {
	TextView title;
	TextView price;
	TextView badge;
	TextView extra;
	TextView footer;
	ImageView icon;
	ImageView arrow;
	
	MListViewItemHolder(MListView listView) {}
}
