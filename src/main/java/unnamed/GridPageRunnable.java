package unnamed;

import java.util.List;

import android.widget.Toast;

import cn.zhui.client3469940.view.CListGridImgTxtView;

/**
 * On the UI thread: adds a loaded page to the grid, or shows why it could not be loaded.
 */
public final class GridPageRunnable implements Runnable {

	private final CListGridImgTxtView view;
	private final List<ListItemInfo> list;
	private final int pageCount;
	private final String error;

	public GridPageRunnable(CListGridImgTxtView view, List<ListItemInfo> list, int pageCount, String error) {
		this.view = view;
		this.list = list;
		this.pageCount = pageCount;
		this.error = error;
	}

	public void run() {
		if (list != null) {
			CListGridImgTxtView.addPage(view, list, pageCount);
		} else {
			CListGridImgTxtView.setLoading(view, false);
			CListGridImgTxtView.getLoadingDialog(view).dismiss();
			Toast.makeText(CListGridImgTxtView.getActivity(view), error, Toast.LENGTH_SHORT).show();
		}
	}

}
