/*
 * Tracks a menu bar's hide animation. The animating flag is set while it runs, and when it ends
 * the menu is marked hidden and the flag is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3469940.view.BaseMenuBar;

public final class MenuBarHideAnimationListener implements Animation.AnimationListener {
	
	private BaseMenuBar menuBar;
	
	public MenuBarHideAnimationListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Visibility flips only after the animation finishes, so the bar counts as visible while
		// it slides out.
		BaseMenuBar.setMenuVisible(menuBar, false);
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
