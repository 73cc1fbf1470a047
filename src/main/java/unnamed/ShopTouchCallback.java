package unnamed;

import android.view.MotionEvent;

/**
 * Told of every touch on a page, before the page handles it.
 */
public interface ShopTouchCallback {

	void onTouch(MotionEvent event);

}
