/*
 * Seeks the media player when the user drags the seek bar, turning the bar position into a time in
 * the track.
 */
package unnamed;

import android.widget.SeekBar;

import cn.zhui.client3469940.MediaPlayerActivity;

public final class SeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  public SeekBarListener(MediaPlayerActivity activity)
  {
	  this.activity = activity;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (fromUser)
    {
      // The target is the position as a fraction of the bar's max, times the duration: progress 25
      // of max 100 on a duration of 200000 seeks to 50000.
      MediaPlayerActivity.getPlayer(this.activity).seekTo((int)(progress * 1.0d / seekBar.getMax() * MediaPlayerActivity.getPlayer(this.activity).getDuration()));
      seekBar.setProgress(progress);
    }
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
  
  private MediaPlayerActivity activity;
}
