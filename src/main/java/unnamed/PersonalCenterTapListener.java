package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * Taps on the personal center's header: the fifth opens the hidden test panel.
 */
public final class PersonalCenterTapListener implements View.OnClickListener {

	private final WeShopPersonalCenterView view;
	private int taps;

	public PersonalCenterTapListener(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (++taps == 5) {
			WeShopPersonalCenterView.openTestPanel(view);
		}
	}

}
