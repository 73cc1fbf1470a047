package unnamed;

import android.text.TextUtils;

import cn.zhui.client3469940.view.WeShopLogisticView;

/**
 * Shows where the chosen parcel has been: its carrier, then each step.
 */
final class LogisticResultRunnable implements Runnable {

	private final LogisticQueryRunnable query;
	private final LogisticInfo info;

	LogisticResultRunnable(LogisticQueryRunnable query, LogisticInfo info) {
		this.query = query;
		this.info = info;
	}

	@Override
	public void run() {
		WeShopLogisticView.getResultText(query.parent.logisticView).setText(info.status.success
				? info.carrier + "\n" + TextUtils.join("\n", info.traces) : info.status.message);
	}

}
