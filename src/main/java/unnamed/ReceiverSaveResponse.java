package unnamed;

/**
 * The reply to a new address: its id.
 */
public final class ReceiverSaveResponse extends ApiReply {

	public int receiverId;

	public ReceiverSaveResponse(HttpResult result) {
		read(result);
	}

}
