package unnamed;

import cn.zhui.client3469940.OptionListActivity;

/**
 * A menu entry's label and action code; OptionListAdapter uses the code as the item id and to pick
 * a click listener.
 */
public final class OptionItem
{
  String name = "";
  int action = 0;

  public OptionItem(OptionListActivity activity, String name, int action)
  {
    this.name = name;
    this.action = action;
  }
}
