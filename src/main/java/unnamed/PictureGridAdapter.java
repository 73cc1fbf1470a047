/*
 * Supplies square thumbnails for a grid of PictureInfo items on the detail page. Item ids are
 * positions, and every thumbnail gets a PictureClickListener that reaches the page through this
 * adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class PictureGridAdapter extends BaseAdapter {
    private ArrayList<PictureInfo> items;
    /**
     * Package-private so PictureClickListener can reach the activity through it.
     */
    final WeShopDetailPageView page;

    public PictureGridAdapter(WeShopDetailPageView detailPageView,
        ArrayList<PictureInfo> pics) {
        this.page = detailPageView;
        this.items = pics;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused for a non-null item, because a fresh ImageView is built on
        // every call. A null item returns convertView unchanged, and that may itself be null.
        View layout = convertView;
        PictureInfo item = items.get(position);
        if (item != null) {
            ImageView view = new ImageView(WeShopDetailPageView.getActivity(page));
            // The side is an eighth of the screen width in both directions, so a 720-pixel-wide
            // screen gives 90 by 90; the image loader gets the same size.
            view.setLayoutParams(new AbsListView.LayoutParams(
                WeShopDetailPageView.getActivity(page).screenWidth / 8,
                WeShopDetailPageView.getActivity(page).screenWidth / 8));
            WeShopDetailPageView.getActivity(page).imageLoader.loadImage(
                WeShopDetailPageView.getActivity(page), item.imageUrl, view,
                WeShopDetailPageView.getActivity(page).screenWidth / 8,
                WeShopDetailPageView.getActivity(page).screenWidth / 8, null, 0);
            view.setOnClickListener(new PictureClickListener(this, item));
            layout = view;
        }
        return layout;
    }
}
