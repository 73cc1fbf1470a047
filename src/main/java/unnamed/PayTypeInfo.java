package unnamed;

import java.io.Serializable;

/**
 * A way to pay that the server offers for an order.
 */
public class PayTypeInfo implements Serializable {

	public String name = "";
	public int type;

}
