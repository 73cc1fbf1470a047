package unnamed;

import java.util.ArrayList;

/**
 * The freight of each shop of the cart to a receiver: state 1 priced, 0 or -1 not deliverable.
 */
public final class FreightResult extends ApiReply {

	public ArrayList<FreightEntry> entries = new ArrayList<FreightEntry>();

	public FreightResult(HttpResult result) {
		read(result);
	}

}
