/*
 * Starts the base activity from the detail view's activity, passing the shop detail's images under
 * the Pictures extra and a new action item of type 200002 under the ActionItem extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class PicturesClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public PicturesClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view),
				BaseActivity.class);
		intent.putExtra("Pictures", WeShopDetailPageView.getShopDetail(view).images);
		ActionItem action = new ActionItem();
		action.actionType = 200002;
		intent.putExtra("ActionItem", action);
		WeShopDetailPageView.getActivity(view).startActivity(intent);
    }
}
