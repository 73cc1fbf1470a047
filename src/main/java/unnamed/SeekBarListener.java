package unnamed;

import android.widget.SeekBar;

import cn.zhui.client3469940.MediaPlayerActivity;

public final class SeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  public SeekBarListener(MediaPlayerActivity param)
  {
	  this.activity = param;
  }

  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      MediaPlayerActivity.getPlayer(this.activity).seekTo((int)(paramInt * 1.0d / paramSeekBar.getMax() * MediaPlayerActivity.getPlayer(this.activity).getDuration()));
      paramSeekBar.setProgress(paramInt);
    }
  }

  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
  
  private MediaPlayerActivity activity;
}
