/*
 * Builds the ad screen on the handler's thread. It sets the root view as content and adds a
 * full-screen, centered, vertical layout in adConfig's background color. For modes 0 and 1 it
 * places a wrap-content ImageView and starts IconLoadTask2 to fill it from adConfig.imageUrl.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3469940.PhoneGap;

final class AdViewRunnable implements Runnable {
	final AdStartRunnable startRunnable;

	AdViewRunnable(AdStartRunnable startRunnable) {
		this.startRunnable = startRunnable;
	}

	public final void run() {
		this.startRunnable.gap
				.setContentView(PhoneGap.getRoot(this.startRunnable.gap));
		this.startRunnable.gap.adLayout = new LinearLayout(this.startRunnable.gap);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		this.startRunnable.gap.adLayout.setLayoutParams(layoutParams);
		this.startRunnable.gap.adLayout.setGravity(Gravity.CENTER);
		this.startRunnable.gap.adLayout.setOrientation(LinearLayout.VERTICAL);
		this.startRunnable.gap.adLayout
				.setBackgroundColor(this.startRunnable.gap.adConfig.backgroundColor);
		// Without touch-to-skip the ad ends by its fade, or by an image click in mode 0.
		if (this.startRunnable.gap.adConfig.touchSkips) {
			this.startRunnable.gap.adLayout
					.setOnTouchListener(new AdTouchListener(this));
		}
		// Modes 0 and 1 both show the image; IconLoadTask2 attaches the click handler only in mode
		// 0, so in mode 1 the image cannot be clicked. Other mode values add no image and start no
		// load.
		switch (this.startRunnable.gap.adConfig.mode) {
		case 0:
		case 1:
			this.startRunnable.gap.adImage = new ImageView(this.startRunnable.gap);
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			this.startRunnable.gap.adImage.setLayoutParams(layoutParams);
			this.startRunnable.gap.adLayout.addView(this.startRunnable.gap.adImage);
			PhoneGap.getRoot(this.startRunnable.gap).addView(this.startRunnable.gap.adLayout);
			IconLoadTask2 iconLoadTask = new IconLoadTask2(
					this.startRunnable.gap, this.startRunnable.gap,
					this.startRunnable.gap.adImage, this.startRunnable.gap.adConfig.actions);
			iconLoadTask.execute(new String[] { this.startRunnable.gap.adConfig.imageUrl });
		}
	}
}
