/*
 * Stand-in backend (see StubServer): content pages (articles, posts, people) and the lists of a
 * post.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class ContentRoutes {

	private ContentRoutes() {
	}

	static void register(StubServer server) {
		// A content's page: its HTML, or for noOptimize=1 the original web page's link; for a url, the page of
		// this server that it names.
		server.route("/app/Content", (s, params) -> {
			JSONObject module = s.state.getJSONObject("contents").optJSONObject(params.get("moduleId"));
			JSONObject content = module == null ? null : module.optJSONObject(params.get("contentId"));
			String link = params.getOrDefault("url", "");
			if (!link.isEmpty()) {
				String name = link.substring(link.lastIndexOf('/') + 1);
				String html = s.state.getJSONObject("pages").optString(name, null);
				content = html == null ? null : new JSONObject().put("title", name).put("pages", new JSONArray().put(html));
			}
			if (content == null) {
				return StubServer.fail("This content does not exist.");
			}
			JSONArray pages = content.getJSONArray("pages");
			int page = Math.min(Integer.parseInt(params.get("page")), pages.length());
			String html = "1".equals(params.get("noOptimize")) && content.has("webUrl")
					? "<p><a href='" + content.getString("webUrl") + "'>" + content.getString("webUrl") + "</a></p>"
					: pages.getString(page - 1);
			return StubServer.ok().put("title", content.getString("title")).put("webUrl", content.optString("webUrl"))
					.put("page", new JSONObject().put("html", html))
					.put("pageInfo", new JSONObject().put("pageIndex", page).put("pageCount", pages.length()));
		});
		// The post's list of the type asked, five rows a page; next names the next page while there is one.
		server.route("/app/WeiboList", (s, params) -> {
			JSONObject lists = s.state.getJSONObject("weibos").optJSONObject(params.get("weiboId"));
			JSONArray rows = lists == null ? null : lists.optJSONArray(params.get("type"));
			if (rows == null) {
				return StubServer.fail("This post does not exist.");
			}
			params.put("pageSize", "5");
			JSONObject reply = StubServer.page(StubServer.ok(), "items", StubServer.objects(rows), params);
			JSONObject pageInfo = reply.getJSONObject("pageInfo");
			JSONObject list = new JSONObject().put("items", reply.remove("items"));
			if (pageInfo.getInt("pageIndex") < pageInfo.getInt("pageCount")) {
				list.put("next", String.valueOf(pageInfo.getInt("pageIndex") + 1));
			}
			return reply.put("data", new JSONObject().put("list", list));
		});
	}

}
