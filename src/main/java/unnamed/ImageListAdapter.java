/*
 * Feeds a list of image keys to an adapter view, one full-screen-width image per row. A new row is
 * inflated once, sized to the screen width by a height of 739/1000 of that width, and its
 * ImageView is kept as the tag for reuse. Every bind then asks the activity's image loader for an
 * image of that same size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.R;

import java.util.List;

public final class ImageListAdapter extends BaseAdapter
{
  private WeShopDetailPageView detailView;
  private List imageUrls;
  private LayoutInflater inflater;

  public ImageListAdapter(WeShopDetailPageView detailView, List imageUrls)
  {
    this.detailView = detailView;
    this.imageUrls = imageUrls;
    this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(detailView));
  }

  public final int getCount()
  {
    return this.imageUrls.size();
  }

  public final Object getItem(int position)
  {
    return this.imageUrls.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ImageView imageView;
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.item_image, null);
      imageView = (ImageView)convertView.findViewById(R.id.item_icon);
      imageView.getLayoutParams().width = WeShopDetailPageView.getActivity(this.detailView).screenWidth;
      // Multiplying before dividing keeps integer precision: on a 1080-pixel screen, 739 * 1080 =
      // 798120, and dividing by 1000 gives 798 pixels tall.
      imageView.getLayoutParams().height = (739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      convertView.setTag(imageView);
    }
    else
    {
      imageView = (ImageView)convertView.getTag();
    }
    // The requested URL and the decode size repeat the view's width and height, so a 720-pixel
    // screen asks for 720 by 532 (739 * 720 / 1000).
    WeShopDetailPageView.getActivity(this.detailView).imageLoader.loadImage(WeShopDetailPageView.getActivity(this.detailView), ApiClient.getImageUrl(WeShopDetailPageView.getActivity(this.detailView), (String)this.imageUrls.get(position), WeShopDetailPageView.getActivity(this.detailView).screenWidth, 739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000), imageView, WeShopDetailPageView.getActivity(this.detailView).defaultImage, WeShopDetailPageView.getActivity(this.detailView).screenWidth, 739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000, null, 0);
    return convertView;
  }
}
