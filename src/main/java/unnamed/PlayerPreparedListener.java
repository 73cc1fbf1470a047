/*
 * Once the player is prepared, this hides the loading view, shows the time text, sets the title
 * and starts playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.zhui.client3469940.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

/**
 * 播放器准备完毕监听器
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final MediaPlayerActivity activity;

	public PlayerPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void onPrepared(MediaPlayer mp) {
		MediaPlayerActivity.getLoadingView(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleView(activity).setText("film");
		mp.start();
		// Progress is polled every 1000 ms after a one-second delay. The task only posts work to
		// the activity's handler, because views must be changed on the UI thread and not on the
		// timer's thread.
		MediaPlayerActivity.getTimer(activity).scheduleAtFixedRate(
				new ProgressTimerTask(this), 1000, 1000,
				TimeUnit.MILLISECONDS);
	}
}
