/*
 * Opens AlbumActivity with every picture of the shop detail when any item of the attached adapter
 * view is clicked; the position and id of the clicked item are ignored, so the album gets the full
 * list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.AlbumActivity;
import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Listener to handle album item click event.
 * 
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    private WeShopDetailPageView page;

    public AlbumItemClickListener(WeShopDetailPageView detailPageView) {
        page = detailPageView;
    }

    @Override
    public void onItemClick(AdapterView<?> parentView,
        View selectedItemView, int position, long id) {
        Intent intent = new Intent(WeShopDetailPageView.getActivity(page), AlbumActivity.class);
        intent.putExtra("isExtends", true);
        // toArray with a zero-length array returns a new String array sized to the list.
        intent.putExtra("piclist", (String[]) WeShopDetailPageView.getShopDetail(page).info.pictures
            .toArray(new String[0]));
        WeShopDetailPageView.getActivity(page).startActivity(intent);
    }
}
