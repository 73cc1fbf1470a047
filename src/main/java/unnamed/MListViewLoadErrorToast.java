package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.MListView;

/**
 * Runs on the list's handler and shows the message of the exception the loader caught.
 */
final class MListViewLoadErrorToast implements Runnable {
	
	private MListViewLoader loader;
	private Exception e;
	
	MListViewLoadErrorToast(MListViewLoader loader, Exception e) {
		this.loader = loader;
		this.e = e;
	}
	
	public final void run() {
		Toast.makeText(MListView.getActivity(loader.listView), this.e.getMessage(), Toast.LENGTH_SHORT).show();				
	}
	
}
