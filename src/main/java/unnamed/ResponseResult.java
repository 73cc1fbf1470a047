package unnamed;

/**
 * A reply with a status and data of any shape.
 */
public final class ResponseResult extends ApiReply {

	public Object data;

	public ResponseResult(HttpResult result) {
		read(result);
	}

}
