package unnamed;

/**
 * The signed-in user as the shop sees them: their name, and whether their account entry is
 * hidden ("1"), shown ("0") or unset.
 */
public final class UserInfo extends ApiReply {

	public String nickname = "";
	public String hideAccount = "";

	public UserInfo(HttpResult result) {
		read(result);
	}

}
