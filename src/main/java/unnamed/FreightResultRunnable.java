/*
 * Applies a freight reply on the handler's thread. On success it writes a freight code and label
 * into the first item of each cart group whose type matches an entry and refreshes the list. It
 * then rebuilds the freight sum from the priced quotes and shows the goods total minus the
 * discount plus the freight. On failure it shows the server message.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderCartView;
import cn.zhui.client3469940.R;


final class FreightResultRunnable implements Runnable {

	private FreightCalcRunnable calcTask;
	private  FreightResult result;
	
	FreightResultRunnable(FreightCalcRunnable calcTask, FreightResult result) {
		this.calcTask = calcTask;
		this.result = result;
	}

	public final void run() {

		if (this.result.status.success) {

			for (int i = 0; i < this.calcTask.listener.view.cartGroups.size(); i++) {

				// Only the first item of each group gets the freight code and label.
				final CartItemInfo cartItem = this.calcTask.listener.view.cartGroups.get(i).get(0);

				for (int j = 0; j < this.result.entries.size(); j++) {
					if (cartItem.type == this.result.entries.get(j).type) {
						switch (this.result.entries.get(j).quote.state) {
						// States -1 and 0 set the freight_unavailable string as the code and the
						// server message as the label. State 1 sets the message as the code and
						// the formatted price as the label. Any other state leaves the item as it
						// was.
						case -1:
						case 0:
							cartItem.code = WeShopOrderCartView.getActivity(this.calcTask.listener.view).getResources()
									.getString(R.string.freight_unavailable);
							cartItem.label = this.result.entries.get(j).quote.message;
							break;
						case 1:
							cartItem.code = this.result.entries.get(j).quote.message;
							cartItem.label = this.result.entries.get(j).quote.price.format();
							break;
						}
					}
				}
			}

			WeShopOrderCartView.getAdapter(this.calcTask.listener.view).notifyDataSetChanged();

			// Cleared first, so this reply's quotes replace the freight from an earlier receiver
			// instead of adding to it.
			WeShopOrderCartView.clearFreight(this.calcTask.listener.view);
			for (int k = 0; k < this.result.entries.size(); k++) {

				final FreightQuote quote = this.result.entries.get(k).quote;

				// only quotes with a non-empty price are added
				if ((quote.state <= 0) || (quote.price == null)
						|| (quote.price.value == null) || (quote.price.value.equals(""))) {
					continue;
				}
				WeShopOrderCartView.addFreight(this.calcTask.listener.view, Double.parseDouble(quote.price.value));
			}
			
			// Example: a goods total of 100.00, a discount of 10.00 and freight of 8.50 show the
			// currency symbol followed by 98.50.
			WeShopOrderCartView.getTotalView(this.calcTask.listener.view).setText(
					WeShopOrderCartView.getCurrencySymbol(this.calcTask.listener.view) + 
					String.format("%.2f", Double.valueOf(WeShopOrderCartView.getGoodsTotal(this.calcTask.listener.view)
							- WeShopOrderCartView.getDiscount(this.calcTask.listener.view) + WeShopOrderCartView.getFreight(this.calcTask.listener.view))));
		
		} else {
			WeShopOrderCartView.showMessage(this.calcTask.listener.view, WeShopOrderCartView.getActivity(this.calcTask.listener.view),
					this.result.status.message);
		}
		
	}
	
	
	
}
