/*
 * Inflates the map card header and hands each of its views to the MapCardActivity through static
 * setters: the image, the name, address, description and phone texts, and the phone row. It then
 * asks the activity to load the card.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.MapCardActivity;
import cn.zhui.client3469940.R;

public final class MapCardHeaderView extends LinearLayout
{
  public MapCardHeaderView(MapCardActivity activity, Context context)
  {
	  super(context);
      inflate(context, R.layout.view_map_card_header, this);
      MapCardActivity.setImageView(activity, (ImageView)findViewById(R.id.card_image));
      MapCardActivity.setNameView(activity, (TextView)findViewById(R.id.name_text));
      MapCardActivity.setAddressView(activity, (TextView)findViewById(R.id.card_address));
      MapCardActivity.setDescriptionView(activity, (TextView)findViewById(R.id.card_description));
      MapCardActivity.setPhoneView(activity, (TextView)findViewById(R.id.card_phone));
      MapCardActivity.setPhoneLayout(activity, (RelativeLayout)findViewById(R.id.card_phone_layout));
      // Called after all six setters, so the activity already holds every view when loading
      // starts.
      MapCardActivity.loadCard(activity);
  }
}
