/*
 * Runnable whose only step is MListView.loadData on its list.
 */
package unnamed;

import cn.zhui.client3469940.view.MListView;

public final class MListViewRetryTask implements Runnable {

	private MListView listView;

	public MListViewRetryTask(MListView listView) {
		this.listView = listView;
	}

	public final void run() {
		MListView.loadData(listView);
	}
}
