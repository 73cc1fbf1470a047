/*
 * Holds the widgets of one personal center list row so they can be reused when the row is bound
 * again. The constructor ignores its host and leaves each field null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

public final class PersonalCenterViewHolder {
	TextView titleText;
	TextView subtitleText;

	ImageView firstImage;
	ImageView secondImage;
	TextView valueText;

	TextView priceText;
	LinearLayout topLayout;

	LinearLayout bottomLayout;

	PersonalCenterViewHolder(WeShopPersonalCenterView host) {
	}
}
