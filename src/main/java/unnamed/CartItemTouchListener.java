package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks the message row being written in, so that it keeps the focus when the list redraws.
 */
final class CartItemTouchListener implements View.OnTouchListener {

	private final CartAdapter adapter;
	private final int position;

	CartItemTouchListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		adapter.selectedPosition = position;
		return false;
	}

}
