package unnamed;

import java.util.ArrayList;

/**
 * An order's parcels to query (entries), or one parcel's carrier and its way so far (traces).
 */
public final class LogisticInfo extends ApiReply {

	public ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
	public String carrier = "";
	public ArrayList<String> traces = new ArrayList<String>();

	public LogisticInfo(HttpResult result) {
		read(result);
	}

}
