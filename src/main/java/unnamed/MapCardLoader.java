/*
 * Fills the map card views from the activity's current card. It starts an image load at the
 * activity's image size with its default image and sets the name, address, description and phone
 * texts. It also makes the phone row open the dialer and uses the card name as the header title.
 */
package unnamed;

import cn.zhui.client3469940.MapCardActivity;

public final class MapCardLoader  implements Runnable
{
  public MapCardLoader(MapCardActivity activity) {
	  this.activity = activity;
  }
  
  @SuppressWarnings({ "unchecked", "rawtypes", "deprecation" })
public final void run()
  {
    // The same width and height go into the image URL built by ApiClient and into the loader, so
    // the loader receives the size the URL asks for.
    activity.imageLoader.loadImage(this.activity, ApiClient.getImageUrl(this.activity, MapCardActivity.getCard(this.activity).imageUrl, MapCardActivity.getImageWidth(this.activity), MapCardActivity.getImageHeight(this.activity)), MapCardActivity.getImageView(this.activity), this.activity.defaultImage, MapCardActivity.getImageWidth(this.activity), MapCardActivity.getImageHeight(this.activity), null, 0);
    MapCardActivity.getNameView(this.activity).setText(MapCardActivity.getCard(this.activity).name);
    MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.getCard(this.activity).address);
    MapCardActivity.getDescriptionView(this.activity).setText(MapCardActivity.getCard(this.activity).description);
    MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCard(this.activity).phone);
    MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new DialContactListener(this));
    this.activity.setHeaderTitle(MapCardActivity.getCard(this.activity).name);
  }
  final MapCardActivity activity;
}
