/*
 * Holds a PaylistActivity option's label and type code; the type picks its logo and payment flow.
 */
package unnamed;

import cn.zhui.client3469940.PaylistActivity;

public final class PaylistItem {
	String name;
	int type;

	public PaylistItem(PaylistActivity activity, String name,
			int type) {
		this.name = name;
		this.type = type;
	}
}
