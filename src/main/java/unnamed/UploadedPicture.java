package unnamed;

/**
 * A picture the server keeps: its id.
 */
public final class UploadedPicture extends ApiReply {

	public String id = "";

	public UploadedPicture(HttpResult result) {
		read(result);
	}

}
