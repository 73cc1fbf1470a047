/*
 * Stand-in backend (see StubServer): the app's own requests, the home entries.
 */
package stubserver;

import org.json.JSONObject;

final class AppRoutes {

	private AppRoutes() {
	}

	static void register(StubServer server) {
		server.route("/app/Home", (s, params) -> {
			JSONObject home = s.state.optJSONObject("home");
			if (home == null) {
				return StubServer.fail("The home page is not set up.");
			}
			return StubServer.ok().put("title", home.getString("title")).put("items", home.getJSONArray("items"));
		});
	}

}
