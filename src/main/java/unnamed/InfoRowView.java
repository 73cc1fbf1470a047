package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;

public final class InfoRowView extends LinearLayout
{
  public InfoRowView(BaseActivity param, Context paramContext)
  {
	  super(paramContext);
	  inflate(paramContext, 2130903216, this);
      this.rootView = findViewById(2131362538);
      this.titleView = ((TextView)findViewById(2131362537));
  }
  
  /**
   * 信息的上层布局
   */
  public View rootView;
  /**
   * 信息ui标识
   */
  public TextView titleView;
}
