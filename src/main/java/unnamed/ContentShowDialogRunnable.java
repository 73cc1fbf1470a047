/*
 * Wraps an AlertDialog builder in a Runnable; running it creates the dialog and shows it.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowDialogRunnable implements Runnable {
	
	private AlertDialog.Builder builder;
	
	public ContentShowDialogRunnable(ContentShowView contentShowView, AlertDialog.Builder builder) {
		this.builder = builder;
	}
	
	public final void run() {
		builder.create().show();
	}
}
