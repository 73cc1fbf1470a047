package unnamed;

import java.security.MessageDigest;

/**
 * MD5 of a string as 32 lower-case hex digits, used to name cache files.
 */
public final class Md5Util {

	private Md5Util() {
	}

	public static String hash(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

}
