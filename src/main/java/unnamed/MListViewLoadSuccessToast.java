/*
 * Runnable posted when the server reports a failed status; it toasts the status message from the
 * fetched page.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.MListView;

final class MListViewLoadSuccessToast implements Runnable {
	
	private MListViewLoader loader;
	
	MListViewLoadSuccessToast(MListViewLoader loader) {
		this.loader = loader;
	}
	
	public final void run() {
		Toast.makeText(MListView.getActivity(loader.listView), MListView.getPageItems(loader.listView).status.message, Toast.LENGTH_SHORT).show();
	}
}
