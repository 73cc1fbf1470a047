package unnamed;

import android.view.View;

import cn.zhui.client3469940.PhoneGap;

import java.util.ArrayList;

final class AdClickListener implements View.OnClickListener {
	private IconLoadTask2 loadTask;

	AdClickListener(IconLoadTask2 loadTask) {
		this.loadTask = loadTask;
	}

	public final void onClick(View view) {
		if (this.loadTask.urls.size() > 0) {
			PhoneGap gap = this.loadTask.gap;
			ArrayList arrayList = this.loadTask.urls;
			ActionItem actionItem = (ActionItem) arrayList.get(0);
			ActionHelper.handleAction(gap, actionItem, null);
			this.loadTask.gap.handler.removeCallbacks(PhoneGap.getFade(this.loadTask.gap));
			this.loadTask.gap.adLayout.setVisibility(8);
			PhoneGap.getAdDone().countDown();
		}
	}
}
