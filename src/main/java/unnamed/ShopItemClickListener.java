/*
 * Opens a shop's detail on tap by running AroundShopDetailTask with a new ActionItem of type 281
 * and the tapped shop's id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class ShopItemClickListener implements AdapterView.OnItemClickListener {
    private WeShopAroundView aroundView;
    
    public ShopItemClickListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ActionItem item = new ActionItem();
        item.actionType = 281;
        
        // The position indexes the view's shop list, the same list UpdateAroundShopsRunnable hands
        // to the shop adapter.
        new AroundShopDetailTask(WeShopAroundView.getActivity(this.aroundView), item, 1, ((ShopInfo) WeShopAroundView.getShops(this.aroundView).get(position)).id, null, null, null).execute();
    }
}
