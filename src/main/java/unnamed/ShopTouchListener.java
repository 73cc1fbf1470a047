/*
 * On each touch it notifies the activity, then sets whether the sliding menu may take touches. The
 * menu may take them when no gallery is shown or the gallery is on its first item. It may not when
 * a shown gallery has moved past its first item.
 */
package unnamed;

import android.view.MotionEvent;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * View触摸事件
 */
public final class ShopTouchListener implements ShopTouchCallback {

    private WeShopDetailPageView view;
    public ShopTouchListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

        @Override
        public final void onTouch(final MotionEvent ev) {

			WeShopDetailPageView.getActivity(view).onPageTouched();

			if (WeShopDetailPageView.isGalleryShown(view)) {
				if (WeShopDetailPageView.getGallery(view).getSelectedItemPosition() == 0) {

					WeShopDetailPageView.getActivity(view).slidingMenu
							.setTouchable(true);

				} else {
					WeShopDetailPageView.getActivity(view).slidingMenu
							.setTouchable(false);
				}
			} else {

				WeShopDetailPageView.getActivity(view).slidingMenu
						.setTouchable(true);
			}

        }
    }
