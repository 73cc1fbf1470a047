/*
 * Forwards each touch on the view it is attached to to the activity's onPageTouched hook, without
 * consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
* 界面被触摸时通知当前activity的监听器
*/
public final class ActivityTouchListener implements View.OnTouchListener
{

  public ActivityTouchListener(BaseActivity activity)
  {
	  this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    activity.onPageTouched();
    // Returning false lets the view and its other handlers still process the touch.
    return false;
  }
  
  /**
* 当前baseactivity
*/
  private BaseActivity activity;
}
