/*
 * When run, this clears the application's started flag by calling MyApplication.setStarted with
 * false.
 */
package unnamed;

import cn.zhui.client3469940.MyApplication;

/**
 * 将应用的状态标志重置为 false
 */
public final class AppStartupTask implements Runnable {

	private MyApplication app;

	public AppStartupTask(MyApplication app) {
		this.app = app;
	}

	public final void run() {
		MyApplication.setStarted(app, false);
	}
}
