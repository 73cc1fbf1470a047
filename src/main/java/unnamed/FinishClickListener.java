/*
 * Closes the media player screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.MediaPlayerActivity;

public final class FinishClickListener
  implements View.OnClickListener
{
  public FinishClickListener(MediaPlayerActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
	activity.finish();
  }
  private MediaPlayerActivity activity;
}
