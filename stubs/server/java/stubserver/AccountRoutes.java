/*
 * Stand-in backend (see StubServer): users, log in by password or by SMS code, registration,
 * password and user name changes, the personal center and my shop's user info.
 */
package stubserver;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountRoutes {

	private AccountRoutes() {
	}

	static void register(StubServer server) {
		server.route("/passport/UserLogin", (s, params) -> {
			JSONObject user = find(s, "username", params.get("u"));
			if (user == null || !user.getString("password").equals(params.get("p"))) {
				return StubServer.fail("Wrong user name or password.");
			}
			return session(user, "Welcome back, " + user.getString("nickname") + ".");
		});
		server.route("/passport/UserReg", (s, params) -> {
			if (find(s, "username", params.get("u")) != null) {
				return StubServer.fail("This user name is taken.");
			}
			JSONObject user = new JSONObject().put("id", s.nextId("user")).put("username", params.get("u"))
					.put("password", params.get("p")).put("nickname", params.get("u")).put("phone", params.get("mobile"))
					.put("reference", params.get("reference"));
			s.state.getJSONArray("users").put(user);
			return session(user, "Welcome, " + params.get("u") + ".");
		});
		server.route("/passport/UserPswEdit", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			if (!user.getString("password").equals(params.get("OldPassWord"))) {
				return StubServer.fail("The old password is wrong.");
			}
			if (params.get("NewPassWord").length() < 6) {
				return StubServer.fail("The new password needs 6 characters or more.");
			}
			user.put("password", params.get("NewPassWord"));
			return message("Your password is changed.");
		});
		server.route("/passport/UserNameEdit", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null || !user.getString("username").equals(params.get("OldUserName"))) {
				return StubServer.fail("That is not your user name.");
			}
			if (params.get("NewUserName").isEmpty()) {
				return StubServer.fail("Please write a new user name.");
			}
			if (find(s, "username", params.get("NewUserName")) != null) {
				return StubServer.fail("This user name is taken.");
			}
			user.put("username", params.get("NewUserName"));
			return message("Your user name is changed.");
		});
		// The code for a phone: six digits drawn from the phone and how many codes were sent.
		server.route("/weshop/login/WsUserLoginSendPhoneCode", (s, params) -> {
			String phone = params.get("phone");
			if (!phone.matches("\\d{11}")) {
				return StubServer.fail("This is not a phone number.");
			}
			String code = String.format("%06d", Math.abs((phone + s.nextId("sms")).hashCode()) % 1000000);
			s.state.getJSONObject("smsCodes").put(phone, code);
			return message("The code was sent to " + phone + ".");
		});
		server.route("/weshop/login/WsUserLoginByPhone", (s, params) -> {
			String code = s.state.getJSONObject("smsCodes").optString(params.get("phone"));
			if (code.isEmpty() || !code.equals(params.get("code"))) {
				return StubServer.fail("The code is wrong.");
			}
			s.state.getJSONObject("smsCodes").remove(params.get("phone"));
			JSONObject user = find(s, "phone", params.get("phone"));
			if (user == null) {
				return StubServer.fail("No account uses this phone number.");
			}
			return session(user, "Welcome back, " + user.getString("nickname") + ".");
		});
		// A user's home page: the one in hpUid, else the signed-in user.
		server.route("/weshop/user/WsHomePage", (s, params) -> {
			JSONObject user = params.containsKey("hpUid") ? find(s, "id", params.get("hpUid")) : s.user(params);
			if (user == null) {
				return StubServer.fail(params.containsKey("hpUid") ? "No such user." : "Please log in first.");
			}
			String phone = user.optString("phone");
			JSONObject header = new JSONObject().put("name", user.getString("nickname"))
					.put("level", "Level " + (1 + user.optInt("points") / 100)).put("points", user.optInt("points") + " points")
					.put("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "")
					.put("avatar", "{base}/img/u" + user.getLong("id") + ".png");
			return StubServer.ok().put("header", header).put("rows", s.state.getJSONArray("homeRows"));
		});
		server.route("/weshop/user/WsPersonalCenterTest", (s, params) -> {
			params.put("LoginStr", params.get("token"));
			JSONObject user = s.user(params);
			return user == null ? StubServer.fail("Please log in first.")
					: StubServer.ok().put("data", new JSONObject().put("userId", user.getLong("id"))
							.put("comments", new JSONArray(s.state.getJSONArray("comments").toString()).length()));
		});
		server.route("/weshop/user/WsUserInfo", (s, params) -> {
			JSONObject user = s.user(params);
			return user == null ? StubServer.fail("Please log in first.")
					: StubServer.ok().put("nickname", user.getString("nickname")).put("hideAccount", user.optString("hideAccount"));
		});
	}

	/** A new session of the user: their login string. */
	private static JSONObject session(JSONObject user, String message) throws Exception {
		user.put("loginStr", "login-" + user.getLong("id"));
		return message(message).put("loginStr", user.getString("loginStr"));
	}

	private static JSONObject message(String message) throws Exception {
		JSONObject reply = StubServer.ok();
		reply.getJSONObject("StatusInfo").put("message", message);
		return reply;
	}

	static JSONObject find(StubServer s, String key, String value) throws Exception {
		for (JSONObject user : StubServer.objects(s.state.getJSONArray("users"))) {
			if (user.optString(key).equals(value)) {
				return user;
			}
		}
		return null;
	}

}
