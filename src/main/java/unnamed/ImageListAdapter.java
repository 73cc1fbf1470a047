package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.view.WeShopDetailPageView;

import java.util.List;

public final class ImageListAdapter extends BaseAdapter
{
  private WeShopDetailPageView detailView;
  private List imageUrls;
  private LayoutInflater inflater;

  public ImageListAdapter(WeShopDetailPageView paramWeShopDetailPageView, List paramList)
  {
    this.detailView = paramWeShopDetailPageView;
    this.imageUrls = paramList;
    this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(paramWeShopDetailPageView));
  }

  public final int getCount()
  {
    return this.imageUrls.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.imageUrls.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ImageView localImageView;
    if (paramView == null)
    {
      // Size and scale type are set only on first inflate; recycled rows keep them.
      paramView = this.inflater.inflate(2130903120, null);
      localImageView = (ImageView)paramView.findViewById(2131361868);
      localImageView.getLayoutParams().width = WeShopDetailPageView.getActivity(this.detailView).screenWidth;
      // The height keeps a fixed 1000:739 width-to-height ratio in integer math, with the multiply
      // first. For example, width 720 gives 739*720/1000 = 532, truncated from 532.08.
      localImageView.getLayoutParams().height = (739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000);
      localImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      paramView.setTag(localImageView);
    }
    else
    {
      localImageView = (ImageView)paramView.getTag();
    }
    // The resize request and the loader use the same width and ratio height as the layout, so the
    // image is fetched at the size it is shown.
    WeShopDetailPageView.getActivity(this.detailView).imageLoader.loadImage(WeShopDetailPageView.getActivity(this.detailView), ApiClient.getImageUrl(WeShopDetailPageView.getActivity(this.detailView), (String)this.imageUrls.get(paramInt), WeShopDetailPageView.getActivity(this.detailView).screenWidth, 739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000), localImageView, WeShopDetailPageView.getActivity(this.detailView).defaultImage, WeShopDetailPageView.getActivity(this.detailView).screenWidth, 739 * WeShopDetailPageView.getActivity(this.detailView).screenWidth / 1000, null, 0);
    return paramView;
  }
}
