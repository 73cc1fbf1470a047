/*
 * Saves the chosen style under "txtSize" in the "htmlshow" preferences, closes the owner's dialog
 * and reloads the content so it shows in the new size.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A text size chosen (small, medium, large): kept, and the page shown in it.
 */
final class TextSizeChoiceListener implements DialogInterface.OnClickListener {

	private static final int[] SIZES = { android.R.style.TextAppearance_Small, android.R.style.TextAppearance_Medium,
			android.R.style.TextAppearance_Large };

	private final ContentShowTextSizeMenuListener owner;

	TextSizeChoiceListener(ContentShowTextSizeMenuListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes SIZES, so the dialog's entries must be small, medium and large in that
		// order.
		owner.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit().putInt("txtSize", SIZES[which])
				.commit();
		owner.view.dialog.dismiss();
		new ContentShowLoadDataTask(owner.view).run();
	}

}
