package unnamed;

import android.view.View;

import cn.zhui.client3469940.MediaPlayerActivity;

public final class FinishClickListener
  implements View.OnClickListener
{
  public FinishClickListener(MediaPlayerActivity param)
  {
	  activity = param;
  }

  public final void onClick(View paramView)
  {
	activity.finish();
  }
  private MediaPlayerActivity activity;
}
