/*
 * Holds a payment option's label and type code; the type picks its logo and payment flow.
 */
package unnamed;

import cn.zhui.client3469940.WeShopPayActivity;

public final class PayItem {
	String name;
	int type;

	public PayItem(WeShopPayActivity activity, String name,
			int type) {
		this.name = name;
		this.type = type;
	}
}
