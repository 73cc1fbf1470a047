/*
 * Shows a row as pressed while a finger is on it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights an option's row while it is pressed.
 */
final class OptionTouchListener implements View.OnTouchListener {

	OptionTouchListener(OptionListAdapter adapter, int position) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Pressed only during down and move, so up or cancel clears the highlight.
		v.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
		// Returns false so the row still receives its click.
		return false;
	}

}
