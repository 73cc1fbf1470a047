/*
 * Moves the detail gallery back and forth one picture per pass of an endless loop, and flips the
 * page's backward flag when a pass starts at either end.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Runnable that keeps scrolling the detail picture gallery back and forth.
 * 
 */
public final class AutoScrollRunnable implements Runnable {
    private WeShopDetailPageView page;

    public AutoScrollRunnable(WeShopDetailPageView detailPageView) {
        page = detailPageView;
    }

    @Override
    public void run() {
        // Takes one step every three seconds until the page is closed and interrupts the thread.
        while (true) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ex) {
                return;
            }
            // The position is read before scrolling, so with four pictures a forward pass from
            // position 3 still calls scrollNext and then flips to backward; a backward pass from 0
            // calls scrollPrevious and then flips to forward.
            int curItem = WeShopDetailPageView.getGallery(page).getSelectedItemPosition();
            WeShopDetailPageView.setTouching(page, false);
            if (WeShopDetailPageView.isScrollingBackward(page)) {
                WeShopDetailPageView.getGallery(page).scrollPrevious();
                if (curItem <= 0) {
                    WeShopDetailPageView.setScrollingBackward(page, !WeShopDetailPageView.isScrollingBackward(page));
                }
            } else {
                WeShopDetailPageView.getGallery(page).scrollNext();
                if (curItem >= (WeShopDetailPageView.getShopDetail(page).info.pictures.size() - 1)) {
                    WeShopDetailPageView.setScrollingBackward(page, !WeShopDetailPageView.isScrollingBackward(page));
                }
            }
        }
    }
}
