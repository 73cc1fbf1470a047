/*
 * Plays a remote or local media source: onCreate wires the controls and starts preparing the
 * player asynchronously, and PlayerPreparedListener takes over once preparation finishes. The
 * static getters give the listeners the player, the views, the single-thread timer and the
 * main-thread handler the activity owns. onDestroy stops the timer and then releases the player.
 */
package cn.zhui.client3469940;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.FinishClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.PlayerPreparedListener;
import unnamed.SeekBarListener;

/**
 * Plays the media file at the "url" extra, with play/pause, a seek bar that follows the
 * position, the time played and a close button.
 */
public class MediaPlayerActivity extends Activity {

	private MediaPlayer player;
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media_player);
		findViewById(R.id.media_play).setOnClickListener(new PlayPauseClickListener(this));
		findViewById(R.id.media_close).setOnClickListener(new FinishClickListener(this));
		getProgressBar(this).setOnSeekBarChangeListener(new SeekBarListener(this));
		player = new MediaPlayer();
		player.setOnPreparedListener(new PlayerPreparedListener(this));
		// setDataSource throws for a missing or bad url; the failure is only printed and
		// prepareAsync is skipped, so the prepared listener never fires.
		try {
			player.setDataSource(getIntent().getStringExtra("url"));
			player.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// The timer is stopped before the player is released, so no new scheduled task starts
		// against a released player.
		timer.shutdownNow();
		player.release();
		super.onDestroy();
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		return activity.player;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return (ImageView) activity.findViewById(R.id.media_play);
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		return activity.findViewById(R.id.media_loading);
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		return (TextView) activity.findViewById(R.id.media_time);
	}

	public static TextView getTitleView(MediaPlayerActivity activity) {
		return (TextView) activity.findViewById(R.id.media_title);
	}

	public static SeekBar getProgressBar(MediaPlayerActivity activity) {
		return (SeekBar) activity.findViewById(R.id.media_progress);
	}

	public static ScheduledExecutorService getTimer(MediaPlayerActivity activity) {
		return activity.timer;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	/** Milliseconds as minutes and seconds, e.g. 65000 as "01:05". */
	public static String formatTime(int millis) {
		// Minutes are not wrapped at 60, so 3725000 ms gives "62:05"; %02d pads to two digits but
		// does not cut longer values.
		return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
	}

}
