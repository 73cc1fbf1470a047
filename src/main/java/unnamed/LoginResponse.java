package unnamed;

/**
 * The reply to a log in or registration: the login string of the session.
 */
public final class LoginResponse extends ApiReply {

	public String loginStr = "";

	public LoginResponse(HttpResult result) {
		read(result);
	}

}
