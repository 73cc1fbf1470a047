/*
 * Tracks the show animation in the same way as the hide listener. The bar counts as animating from
 * start to end and is marked visible only once the animation has finished.
 */
package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3469940.view.BaseMenuBar;

public final class MenuBarShowAnimationListener implements Animation.AnimationListener {

	private BaseMenuBar menuBar;
	
	public MenuBarShowAnimationListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Until this point the bar still counts as hidden, even though it is already drawing in.
		BaseMenuBar.setMenuVisible(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}
	
}
