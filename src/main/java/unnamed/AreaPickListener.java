/*
 * Handles a tap in the city dialog. The tapped city becomes the selected one and the dialog
 * closes. The shop list is emptied, paging restarts at page 1 and the city label shows the new
 * name. A new thread then reloads shops for that city.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class AreaPickListener implements AdapterView.OnItemClickListener {
    private WeShopAroundView aroundView;
    
    public AreaPickListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the view's city list, so that list must be in the order the dialog
        // shows.
        WeShopAroundView.setSelectedCity(aroundView, (CityItem) WeShopAroundView.getCities(aroundView).get(position));
        
        WeShopAroundView.getCityDialog().dismiss();
        
        WeShopAroundView.setPageIndex(aroundView, 1);
        WeShopAroundView.getShops(aroundView).clear();
        
        WeShopAroundView.getCityText(aroundView).setText(WeShopAroundView.getSelectedCity(aroundView).name);
        new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
    }
}
