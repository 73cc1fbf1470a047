/*
 * Hands ActionHelper an action of type 200009 for the clicked picture. actionParam is "&hpUid="
 * plus the picture's userId, so user 42 gives "&hpUid=42". The activity comes from the adapter's
 * page.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class PictureClickListener implements View.OnClickListener {
    private PictureGridAdapter adapter;
    private PictureInfo        picture;

    PictureClickListener(PictureGridAdapter gridAdapter,
        PictureInfo pic) {
        adapter = gridAdapter;
        picture = pic;
    }

    @Override
    public void onClick(View v) {
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200009;
        actionItem.actionParam = "&hpUid=" + picture.userId;
        ActionHelper.handleAction(WeShopDetailPageView.getActivity(adapter.page),
            actionItem, null);
    }
}
