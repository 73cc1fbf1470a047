package unnamed;

import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
 * The header's refresh button.
 */
public final class RefreshClickListener implements View.OnClickListener {

	private BaseActivity activity;

	public RefreshClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.reload();
	}

}
