package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.OptionListActivity;

public final class OptionListHeader extends RelativeLayout
{


  /**
   * Inflates the layout into this view, then sets the activity's listView, so that field is in
   * place before initList is called.
   */
  public OptionListHeader(OptionListActivity paramActivity, Context paramContext)
  {
    super(paramContext);
    inflate(paramContext, 2130903147, this);
    paramActivity.listView = ((ListView)findViewById(2131362149));
    paramActivity.listView.setDividerHeight(1);

    OptionListActivity.initList(paramActivity);
  }
}
