/*
 * Toggles playback of the media player activity's player. If it is playing, the button gets one
 * image and the player pauses; otherwise the button gets the other image and playback starts. The
 * choice is read from isPlaying at each click, so it follows the player's actual state.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.MediaPlayerActivity;
import cn.zhui.client3469940.R;

/**
 * 开始/暂停播放点击监听器
 */
public final class PlayPauseClickListener implements View.OnClickListener {
	private MediaPlayerActivity activity;

	public PlayPauseClickListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (MediaPlayerActivity.getPlayer(activity).isPlaying()) {
			MediaPlayerActivity.getPlayButton(activity)
					.setImageResource(R.drawable.z04);
			MediaPlayerActivity.getPlayer(activity).pause();
		} else {
			MediaPlayerActivity.getPlayButton(activity)
					.setImageResource(R.drawable.z03);
			MediaPlayerActivity.getPlayer(activity).start();
		}
	}
}
