/*
 * Inflates view_list into this layout, gives its ListView to the activity with a one-pixel
 * divider, and only then calls initList, so the list is already assigned when initList runs.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.OptionListActivity;
import cn.zhui.client3469940.R;

public final class OptionListHeader extends RelativeLayout
{


  public OptionListHeader(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.view_list, this);
    activity.listView = ((ListView)findViewById(R.id.list_view));
    activity.listView.setDividerHeight(1);

    OptionListActivity.initList(activity);
  }
}
