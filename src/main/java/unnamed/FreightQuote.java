package unnamed;

import java.io.Serializable;

/**
 * A shop's freight to a receiver: state 1 priced, 0 or -1 not deliverable, with why.
 */
public class FreightQuote implements Serializable {

	public int state;
	public String message = "";
	public AmountInfo price;

}
