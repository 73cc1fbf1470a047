/*
 * Returns from the order list to the main activity. With CLEAR_TOP and SINGLE_TOP, an existing
 * main instance in the task is brought forward and the activities above it are finished, rather
 * than a new copy being stacked on top.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.main;
import cn.zhui.client3469940.view.WeShopMyOrderView;

// 点击首页图标,关闭当前的所有Activity，返回首页
public final class HomeNavigationClickListener implements View.OnClickListener {

    private WeShopMyOrderView orderView;

    public HomeNavigationClickListener(WeShopMyOrderView view) {
        this.orderView = view;
    }

    public final void onClick(View view) {
        Intent i = new Intent(WeShopMyOrderView.getActivity(this.orderView), main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopMyOrderView.getActivity(this.orderView).startActivity(i);
    }
}
