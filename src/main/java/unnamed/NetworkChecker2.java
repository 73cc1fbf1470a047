package unnamed;

import android.content.Context;

/**
 * Small device helpers: sizes in pixels and drawables by name.
 */
public final class NetworkChecker2 {

	private NetworkChecker2() {
	}

	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

}
