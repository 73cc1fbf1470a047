/*
 * Runs on the list view's handler after a failed load. It shows the status on the view and
 * replaces the list's adapter with a one-row adapter that holds the message.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

import android.widget.SimpleAdapter;

final class ListFullPostRunnable implements Runnable {

	private ListFullLoadRunnable loadRunnable;
	
	private StatusResult result;
	private String message;
	
	ListFullPostRunnable(ListFullLoadRunnable runnable, StatusResult result, String message) {
		this.loadRunnable = runnable;
		this.result =  result;
		this.message = message;
	}
	
	@Override
	public final void run() {
		loadRunnable.listView.showStatus(result);
		// message list
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("text", message);
		list.add(map);
		SimpleAdapter adapter = new SimpleAdapter(CListFullView.getContext(loadRunnable.listView),
				list, R.layout.list_message, new String[] { "text" },
				new int[] { R.id.list_message_text });
		CListFullView.getListView(loadRunnable.listView).setAdapter(adapter);
	}
	
}
