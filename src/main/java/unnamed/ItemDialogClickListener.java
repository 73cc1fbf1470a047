/*
 * Dialog button handler that runs an order group's second action after completing its parameters.
 * A missing itemid and OID are appended to the second action from the group's first order item,
 * and a missing toUID is appended to the first action from the group. The indexOf checks keep
 * repeated clicks from appending a parameter twice. The second action then runs with confirmation
 * turned off.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopMyOrderView;

final class ItemDialogClickListener
  implements DialogInterface.OnClickListener
{
  private OrderSecondActionClickListener itemHolder;
  
  ItemDialogClickListener(OrderSecondActionClickListener itemHolder)
  {
    this.itemHolder = itemHolder;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    ActionItem actionItem;
    if (((ActionItem)this.itemHolder.group.actions.get(1)).actionParam.indexOf("itemid") < 0) {
    	
      actionItem = (ActionItem)this.itemHolder.group.actions.get(1);
      
      actionItem.actionParam += "&itemid=" + ((OrderItem)this.itemHolder.group.orderItems.get(0)).itemId;
    }
    if (((ActionItem)this.itemHolder.group.actions.get(1)).actionParam.indexOf("OID") < 0)
    {
      actionItem = (ActionItem)this.itemHolder.group.actions.get(1);
      
      actionItem.actionParam += "&OID=" + ((OrderItem)this.itemHolder.group.orderItems.get(0)).orderId;
    }
    if (((ActionItem)this.itemHolder.group.actions.get(0)).actionParam.indexOf("toUID") < 0)
    {
      actionItem = (ActionItem)this.itemHolder.group.actions.get(0);
      
      actionItem.actionParam += "&toUID=" + this.itemHolder.group.toUid;
    }
    ((ActionItem)this.itemHolder.group.actions.get(1)).needConfirm = false;
    // The action host comes from the order view that owns the adapter.
    ActionHelper.performAction(this.itemHolder.adapter.activity, 
    		(ActionItem)this.itemHolder.group.actions.get(1), 
    		WeShopMyOrderView.getActionHost(this.itemHolder.adapter.owner), 
    		null, 
    		null);
  }
}
