/*
 * Runnable posted after a list load throws; it shows the exception message as a short toast on the
 * list's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.MListView;

final class MListViewLoadErrorToast implements Runnable {
	
	private MListViewLoader loader;
	private Exception error;
	
	MListViewLoadErrorToast(MListViewLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}
	
	public final void run() {
		Toast.makeText(MListView.getActivity(loader.listView), this.error.getMessage(), Toast.LENGTH_SHORT).show();
	}
	
}
