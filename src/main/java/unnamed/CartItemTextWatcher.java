/*
 * Copies a shop's seller message into the cart screen's comment inputs as it is typed. The input
 * to update is found by matching its position field against the row's shopId.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the message to a shop's seller as it is typed.
 */
final class CartItemTextWatcher implements TextWatcher {

	private final CartAdapter adapter;
	private final CartItem item;

	CartItemTextWatcher(CartAdapter adapter, CartItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	/**
	 * Runs after every edit, so the stored text is always the field's whole current content.
	 */
	@Override
	public void afterTextChanged(Editable text) {
		// Each input whose position equals this row's shopId receives the text; none matching
		// means nothing is stored.
		for (Object input : adapter.owner.commentInputs) {
			if (((CartOptionInfo) input).position == item.shopId) {
				((CartOptionInfo) input).text = text.toString();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

}
