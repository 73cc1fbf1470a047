/*
 * Stand-in backend (see StubServer): module pages, their lists, action forms and the picture
 * viewer's pages.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class PageRoutes {

	private PageRoutes() {
	}

	static void register(StubServer server) {
		server.route("/app/Module", (s, params) -> {
			JSONObject module = s.state.getJSONObject("modules").optJSONObject(params.get("moduleId"));
			if (module == null) {
				return StubServer.fail("This page does not exist.");
			}
			return StubServer.merge(StubServer.ok(), module).put("moduleId", Integer.parseInt(params.get("moduleId")))
					.put("pageId", 1);
		});
		server.route("/app/List", (s, params) -> {
			JSONArray list = s.state.getJSONObject("lists").optJSONArray(params.get("listId"));
			if (list == null) {
				return StubServer.fail("This list does not exist.");
			}
			return StubServer.page(StubServer.ok(), "list", StubServer.objects(list), params);
		});
		// Full lists: the rows whose title or text holds the keyword, newest first, or oldest first for order 1.
		server.route("/app/Full/", (s, params) -> {
			String name = params.get(":path").replaceAll(".*/|\\.json$", "");
			JSONObject full = s.state.getJSONObject("fulllists").getJSONObject(name);
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject row : StubServer.objects(full.getJSONArray("rows"))) {
				if ((row.optString("title") + row.optString("text")).contains(params.get("keyword"))) {
					rows.add(row);
				}
			}
			if ("1".equals(params.get("order"))) {
				java.util.Collections.reverse(rows);
			}
			return StubServer.page(StubServer.ok(), full.getString("kind"), rows, params);
		});
		server.route("/app/ActionForm", (s, params) -> {
			JSONObject form = s.state.getJSONObject("forms").optJSONObject(params.get("groupId"));
			return form == null ? StubServer.fail("This form does not exist.") : StubServer.merge(StubServer.ok(), form);
		});
		// A form needs one of its options ticked or a comment; it is kept with the others.
		server.route("/app/FormSubmit", (s, params) -> {
			boolean filled = !params.getOrDefault("comment", "").trim().isEmpty();
			JSONObject form = s.state.getJSONObject("forms").getJSONObject(params.get("groupId"));
			for (JSONObject group : StubServer.objects(form.getJSONArray("groups"))) {
				for (JSONObject option : StubServer.objects(group.getJSONArray("options"))) {
					filled |= "1".equals(params.get(option.getString("actionParam")));
				}
			}
			if (!filled) {
				return StubServer.fail("Tick a reason or write a comment.");
			}
			s.state.getJSONArray("submissions").put(new JSONObject(params));
			JSONObject reply = StubServer.ok();
			reply.getJSONObject("StatusInfo").put("message", "Thank you, it has been sent.").put("retryDisabled", true);
			return reply;
		});
		server.route("/app/HtmlPage", (s, params) -> {
			JSONObject page = s.state.getJSONObject("htmlpages").optJSONObject(params.get("pageId"));
			return page == null ? StubServer.fail("This web app does not exist.") : StubServer.merge(StubServer.ok(), page);
		});
		server.route("/app/Places", (s, params) -> {
			JSONArray places = s.state.getJSONObject("places").optJSONArray(params.get("placesId"));
			return places == null ? StubServer.fail("No places here.") : StubServer.ok().put("places", places);
		});
		// Each shake brings the next of the shake module's results, round and round.
		server.route("/app/Shake", (s, params) -> {
			JSONArray results = s.state.getJSONObject("shakes").getJSONArray(params.get("shakeId"));
			int next = s.state.optInt("shakeCount");
			s.state.put("shakeCount", next + 1);
			return StubServer.merge(StubServer.ok(), results.getJSONObject(next % results.length()));
		});
		server.route("/app/ImagePage", (s, params) -> {
			String id = params.get("SourceID");
			JSONObject source = s.state.getJSONObject("sources").optJSONObject(id);
			if (source == null) {
				return StubServer.fail("This picture does not exist.");
			}
			String html = "<html><body style='margin:0;background:#000'><img style='width:100%' src='{base}/img/source"
					+ id + ".png?w=640&h=480'><p style='color:#fff'>" + source.getString("title") + "</p></body></html>";
			JSONArray items = new JSONArray().put(new JSONObject().put("actionType", 100))
					.put(new JSONObject().put("actionType", 105));
			return StubServer.ok().put("html", html).put("items", items);
		});
	}

}
