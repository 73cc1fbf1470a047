package unnamed;

import java.io.Serializable;

/**
 * The freight quote for one group (type) of the cart.
 */
public class FreightEntry implements Serializable {

	public int type;
	public FreightQuote quote = new FreightQuote();

}
