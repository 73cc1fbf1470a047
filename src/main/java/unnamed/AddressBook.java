/*
 * Holds the user's receiver addresses, filled from a server reply by the inherited read call.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The user's receiver addresses.
 */
public final class AddressBook extends ApiReply {

	public ArrayList<ReceiverInfo> receivers = new ArrayList<ReceiverInfo>();

	public AddressBook(HttpResult result) {
		read(result);
	}

}
