package unnamed;

import java.io.Serializable;

/**
 * A price and its currency sign.
 */
public class PriceInfo implements Serializable {

	public double value;
	public String unit = "¥";

	public String getText() {
		return unit + String.format("%.2f", value);
	}

}
