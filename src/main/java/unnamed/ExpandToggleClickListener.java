/*
 * Toggles the detail page's expand view and ignores clicks while an animation runs. Expanding
 * shows the view first and animates forward by 15 per step; collapsing animates back by 22 per
 * step and leaves hiding the view to ExpandAnimationTask when it finishes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Listener for expand mode click event.
 * 
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    private WeShopDetailPageView page;

    public ExpandToggleClickListener(WeShopDetailPageView detailPageView) {
        this.page = detailPageView;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        if (WeShopDetailPageView.isAnimating(page)) {
            return;
        }
        if (WeShopDetailPageView.isCollapsed(page)) {
            WeShopDetailPageView.getExpandView(page).setVisibility(View.VISIBLE);
            // setRotation exists from API 11, so older devices skip turning the arrow and only
            // animate.
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getArrowView(page).setRotation(180);
            }
            new ExpandAnimationTask(page).execute(
                Math.abs(WeShopDetailPageView.getExpandView(page).getHeight()), 15);
        } else {
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getArrowView(page).setRotation(360);
            }
            new ExpandAnimationTask(page).execute(
                Math.abs(WeShopDetailPageView.getExpandView(page).getHeight()), -22);
        }
    }
}
