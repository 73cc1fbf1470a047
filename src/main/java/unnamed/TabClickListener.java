package unnamed;

import android.view.View;

import cn.zhui.client3469940.BaseActivity;

/**
* 分页切换监听器
*/
public final class TabClickListener implements View.OnClickListener
{

  public TabClickListener(BaseActivity param, int paramInt)
  {
	this.activity = param;
    this.index = paramInt;
    return;
  }

  @Override
  public void onClick(View paramView)
  {
	activity.switchPage(this.index, true);
    return;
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
