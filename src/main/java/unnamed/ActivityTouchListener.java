package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
* 界面被触摸时通知当前activity的监听器
*/
public final class ActivityTouchListener implements View.OnTouchListener
{

  public ActivityTouchListener(BaseActivity param)
  {
	  activity = param;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    activity.onPageTouched();
    return false;
  }
  
  /**
* 当前baseactivity
*/
  private BaseActivity activity;
}
