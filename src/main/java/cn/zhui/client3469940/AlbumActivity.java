package cn.zhui.client3469940;

import java.util.ArrayList;

import android.view.View;

import cn.zhui.client3469940.view.WeShopAlbumView;
import unnamed.AlbumPhoto;

/**
 * The album of a shop's pictures ("piclist"), to pick from, take more and hand them back.
 */
public class AlbumActivity extends BaseActivity {

	@Override
	protected View createContent() {
		ArrayList<AlbumPhoto> photos = new ArrayList<AlbumPhoto>();
		String[] pictures = getIntent().getStringArrayExtra("piclist");
		for (int i = 0; pictures != null && i < pictures.length; i++) {
			photos.add(new AlbumPhoto(1, pictures[i]));
		}
		return new WeShopAlbumView(this, photos);
	}

}
