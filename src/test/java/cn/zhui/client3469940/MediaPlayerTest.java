/*
 * Plays the "Film" entry in MediaPlayerActivity against Robolectric's fake media player with a
 * 120-second source. open registers that media info for the intent's url before the activity
 * starts, because the shadow player only prepares sources it knows. It then idles so preparation
 * completes before any assertion.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

public class MediaPlayerTest extends AppTest {

	private MediaPlayerActivity open() {
		Intent intent = openEntry("Film");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra("url")),
				new ShadowMediaPlayer.MediaInfo(120000, 0));
		MediaPlayerActivity player = start(intent, MediaPlayerActivity.class);
		idle();
		return player;
	}

	@Test
	public void theFilmPlaysAndItsProgressIsShown() throws Exception {
		MediaPlayerActivity player = open();
		assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(player).getVisibility());
		assertEquals("film", MediaPlayerActivity.getTitleView(player).getText().toString());
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// After 30 s of looper time the bar shows 30 / 120 = 25 percent, and the time text reads
		// 00:30 / 02:00.
		waitFor(() -> MediaPlayerActivity.getProgressBar(player).getProgress() == 25);
		assertEquals("00:30 / 02:00", MediaPlayerActivity.getTimeText(player).getText().toString());
	}

	@Test
	public void pauseResumeSeekAndClose() {
		MediaPlayerActivity player = open();
		View play = MediaPlayerActivity.getPlayButton(player);
		play.performClick();
		assertFalse(MediaPlayerActivity.getPlayer(player).isPlaying());
		// While paused, the play button shows drawable z04.
		assertEquals(R.drawable.z04, shadowOf(MediaPlayerActivity.getPlayButton(player).getDrawable()).getCreatedFromResId());
		play.performClick();
		assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
		shadowOf(MediaPlayerActivity.getProgressBar(player)).getOnSeekBarChangeListener()
				.onProgressChanged(MediaPlayerActivity.getProgressBar(player), 50, true);
		idle();
		assertEquals(60, MediaPlayerActivity.getPlayer(player).getCurrentPosition() / 1000);
		player.findViewById(R.id.media_close).performClick();
		assertTrue(player.isFinishing());
	}

}
