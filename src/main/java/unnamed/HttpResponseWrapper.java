package unnamed;

/**
 * A reply that is only a status, read as result.
 */
public final class HttpResponseWrapper {

	public final StatusResult result;

	public HttpResponseWrapper(HttpResult reply) {
		result = new StatusResult(reply.getNode("StatusInfo"));
	}

}
