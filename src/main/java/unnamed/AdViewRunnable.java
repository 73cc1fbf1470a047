package unnamed;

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
				.setContentView(PhoneGap.b(this.startRunnable.gap));
		this.startRunnable.gap.c = new LinearLayout(this.startRunnable.gap);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
		this.startRunnable.gap.c.setLayoutParams(layoutParams);
		this.startRunnable.gap.c.setGravity(17);
		this.startRunnable.gap.c.setOrientation(1);
		this.startRunnable.gap.c
				.setBackgroundColor(this.startRunnable.gap.b.b);
		if (this.startRunnable.gap.b.e) {
			this.startRunnable.gap.c
					.setOnTouchListener(new AdTouchListener(this));
		}
		switch (this.startRunnable.gap.b.mode) {
		case 0:
		case 1:
			this.startRunnable.gap.d = new ImageView(this.startRunnable.gap);
			layoutParams = new ViewGroup.LayoutParams(-2, -2);
			this.startRunnable.gap.d.setLayoutParams(layoutParams);
			this.startRunnable.gap.c.addView(this.startRunnable.gap.d);
			PhoneGap.d(this.startRunnable.gap).addView(this.startRunnable.gap.c);
			IconLoadTask2 iconLoadTask = new IconLoadTask2(
					this.startRunnable.gap, this.startRunnable.gap,
					this.startRunnable.gap.d, this.startRunnable.gap.b.g);
			String str = this.startRunnable.gap.b.a;
			String[] strArs = new String[] { str };
			iconLoadTask.execute(strArs);
		}
	}
}
