/*
 * Inflates a single information row layout and exposes its root and title views as public fields.
 * The activity argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;

public final class InfoRowView extends LinearLayout
{
  public InfoRowView(BaseActivity activity, Context context)
  {
	  super(context);
	  inflate(context, R.layout.view_info_row, this);
      this.rootView = findViewById(R.id.info_root);
      this.titleView = ((TextView)findViewById(R.id.info_title));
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
