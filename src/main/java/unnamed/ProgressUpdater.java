/*
 * While the player is playing, this writes the text current / total and moves the progress bar;
 * when playback is paused it changes nothing.
 */
package unnamed;

import cn.zhui.client3469940.MediaPlayerActivity;

final class ProgressUpdater implements Runnable {
	private ProgressTimerTask timer;

	ProgressUpdater(ProgressTimerTask timer) {
		this.timer = timer;
	}

	public final void run() {
		if (MediaPlayerActivity.getPlayer(timer.owner.activity).isPlaying()) {
			float currentMillis = MediaPlayerActivity.getPlayer(timer.owner.activity)
					.getCurrentPosition();
			int totalMillis = MediaPlayerActivity.getPlayer(timer.owner.activity).getDuration();
			MediaPlayerActivity.getTimeText(timer.owner.activity).setText(
					MediaPlayerActivity.formatTime((int) currentMillis) + " / "
							+ MediaPlayerActivity.formatTime(totalMillis));
			// Float division keeps the fraction: 30000 of 120000 ms with a max of 1000 gives 0.25
			// * 1000 = 250.
			MediaPlayerActivity.getProgressBar(timer.owner.activity).setProgress(
					(int) (currentMillis / totalMillis * MediaPlayerActivity.getProgressBar(
							timer.owner.activity).getMax()));
		}
	}
}
