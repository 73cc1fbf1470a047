/*
 * Runs on the activity's timer each second and posts a new ProgressUpdater to the activity's
 * handler, which moves the view update onto the handler's thread.
 */
package unnamed;

import cn.zhui.client3469940.MediaPlayerActivity;

/**
 * 播放进度计时任务
 */
final class ProgressTimerTask implements Runnable {
	final PlayerPreparedListener owner;

	ProgressTimerTask(PlayerPreparedListener owner) {
		this.owner = owner;
	}

	public final void run() {
		MediaPlayerActivity.getHandler(owner.activity).post(
				new ProgressUpdater(this));
	}
}
