package cn.zhui.client3469940.component;

import android.content.Context;
import android.widget.Gallery;

/**
 * A row of pictures that another thread may turn: the turns run on the view's own thread.
 */
public class AutoGallery extends Gallery {

	public AutoGallery(Context context) {
		super(context);
	}

	public void scrollNext() {
		post(new Turn(1));
	}

	public void scrollPrevious() {
		post(new Turn(-1));
	}

	private final class Turn implements Runnable {

		private final int step;

		Turn(int step) {
			this.step = step;
		}

		public void run() {
			int target = getSelectedItemPosition() + step;
			if (getAdapter() != null && target >= 0 && target < getAdapter().getCount()) {
				setSelection(target, true);
			}
		}
	}

}
