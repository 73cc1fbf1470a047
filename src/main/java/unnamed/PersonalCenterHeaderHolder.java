/*
 * Holds the personal center header's widgets for the owning view to fill and reuse. The
 * constructor ignores its host view and leaves each field null until the owner assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;

public final class PersonalCenterHeaderHolder {
	LinearLayout infoLayout;
	View divider;
	RoundImageView avatar;
	LayoutImageView vipImage;
	TextView nameText;
	TextView levelText;
	TextView pointsText;
	TextView phoneText;

	ImageView arrowImage;

	PersonalCenterHeaderHolder(WeShopPersonalCenterView host) {
	}
}
