/*
 * Holds a key string and a value string; the ActionView argument is not kept.
 */
package unnamed;

import cn.zhui.client3469940.view.ActionView;

public final class LabelPair {
	
	public String key;
	public String value;
	
	public LabelPair(ActionView actionView, String key, String value) {
		this.key = key;
		this.value = value;
	}

}
