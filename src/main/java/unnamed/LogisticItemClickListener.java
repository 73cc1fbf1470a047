/*
 * Selects one logistics entry on click. It clears the selected flag on every item in the shared
 * list, marks this one, redraws the list with the view's current selection, and starts a thread to
 * query tracking data for the chosen entry's parameter.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener
  implements View.OnClickListener
{
  private List items;
  final ActionItem item;
  final WeShopLogisticView logisticView;

  public LogisticItemClickListener(WeShopLogisticView logisticView, List items, ActionItem item)
  {
    this.logisticView = logisticView;
    this.items = items;
    this.item = item;
  }

  public final void onClick(View v)
  {
    for (int i = 0; i < this.items.size(); i++)
      ((ActionItem)this.items.get(i)).selected = false;
    this.item.selected = true;
    this.logisticView.updateItems(this.items, WeShopLogisticView.getSelection(this.logisticView));
    new Thread(new LogisticQueryRunnable(this)).start();
  }
}
