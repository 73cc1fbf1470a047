package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one menu cell.
 */
final class MenuItemHolder {

	ImageView iconView;
	TextView titleView;

	MenuItemHolder(MenuItemAdapter adapter) {
	}

}
