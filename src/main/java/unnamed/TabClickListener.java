/*
 * Switches the given activity to a fixed page index when the attached tab view is clicked, passing
 * true as the second argument of switchPage.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
* 分页切换监听器
*/
public final class TabClickListener implements View.OnClickListener
{

  public TabClickListener(BaseActivity activity, int index)
  {
	this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(View v)
  {
	activity.switchPage(this.index, true);
  }
  
  /**
   * 当前baseactivity
   */
  private BaseActivity activity;
  /**
  * 当前要展示的界面的索引
  */
  private int index;
}
