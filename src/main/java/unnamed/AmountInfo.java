package unnamed;

import java.io.Serializable;

/**
 * An amount of money as the server writes it.
 */
public class AmountInfo implements Serializable {

	public String value = "";

	public String format() {
		return "¥" + value;
	}

}
