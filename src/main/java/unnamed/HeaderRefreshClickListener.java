/*
 * Passes each tap on the header's refresh button straight to the given activity's reload, with no
 * checks of its own.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
 * The header's refresh button.
 */
public final class HeaderRefreshClickListener implements View.OnClickListener {

	private BaseActivity activity;

	/**
	 * A null activity is accepted here but throws a NullPointerException on the first tap.
	 */
	public HeaderRefreshClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.reload();
	}

}
