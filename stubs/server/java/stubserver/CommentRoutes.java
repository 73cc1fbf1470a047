/*
 * Stand-in backend (see StubServer): comments of shops and items; posting, liking and deleting.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class CommentRoutes {

	private CommentRoutes() {
	}

	static void register(StubServer server) {
		server.route("/weshop/item/WsShopComments", (s, params) -> page(s, params, "shopId", "1".equals(params.get("self"))));
		server.route("/weshop/item/WsItemComments", (s, params) -> page(s, params, "contentId", "1".equals(params.get("self"))));
		server.route("/weshop/item/WsCommentAdd", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			if (params.get("msg").trim().isEmpty()) {
				return StubServer.fail("Write something first.");
			}
			JSONObject comment = new JSONObject().put("id", s.nextId("comment"))
					.put("contentId", Long.parseLong(params.get("contentId"))).put("cateId", Long.parseLong(params.get("cateId")))
					.put("userId", user.getLong("id")).put("homepageUid", user.getLong("id"))
					.put("nickname", user.getString("nickname")).put("avatar", "{base}/img/u" + user.getLong("id") + ".png")
					.put("content", params.get("msg")).put("createdAt", java.time.LocalDate.now().toString())
					.put("replyCommentId", Long.parseLong(params.get("replyCommentId")))
					.put("replyUserId", Long.parseLong(params.getOrDefault("replyUserId", "0")))
					.put("orderId", params.getOrDefault("TID", "")).put("pictures", new JSONArray(pictures(s, params)));
			s.state.getJSONArray("comments").put(comment);
			return StubServer.ok().put("comment", shown(comment, user));
		});
		server.route("/weshop/item/WsCommentApproval", (s, params) -> {
			JSONObject comment = find(s, params.get("commentId"));
			comment.put("score", comment.optInt("score") + 1);
			JSONObject reply = StubServer.ok();
			reply.getJSONObject("StatusInfo").put("message", "Thank you for your like.");
			return reply;
		});
		server.route("/weshop/item/WsCommentDelete", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject comment = find(s, params.get("commentId"));
			if (user == null || user.getLong("id") != comment.getLong("userId")) {
				return StubServer.fail("Only its writer can delete a comment.");
			}
			JSONArray comments = s.state.getJSONArray("comments");
			for (int i = 0; i < comments.length(); i++) {
				if (comments.getJSONObject(i) == comment) {
					comments.remove(i);
				}
			}
			return StubServer.ok();
		});
	}

	/** A page of the comments whose key field matches, newest first; mine only when self is set. */
	private static JSONObject page(StubServer s, Map<String, String> params, String key, boolean self) throws Exception {
		JSONObject user = s.user(params);
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject comment : StubServer.objects(s.state.getJSONArray("comments"))) {
			if (String.valueOf(comment.optLong(key, -1)).equals(params.get(key))
					&& (!self || user != null && user.getLong("id") == comment.getLong("userId"))) {
				rows.add(0, shown(comment, user));
			}
		}
		return StubServer.page(StubServer.ok(), "comments", rows, params);
	}

	/** A comment as the user sees it: deletable when it is theirs. */
	static JSONObject shown(JSONObject comment, JSONObject user) throws Exception {
		return new JSONObject(comment.toString()).put("canDelete", user != null && user.getLong("id") == comment.getLong("userId"));
	}

	private static JSONObject find(StubServer s, String id) throws Exception {
		for (JSONObject comment : StubServer.objects(s.state.getJSONArray("comments"))) {
			if (String.valueOf(comment.getLong("id")).equals(id)) {
				return comment;
			}
		}
		throw new IllegalArgumentException("No such comment.");
	}

	/** The pictures posted with an evaluation, by their ids. */
	static List<String> pictures(StubServer s, Map<String, String> params) {
		List<String> urls = new ArrayList<String>();
		for (String id : params.getOrDefault("PicIds", "").split(",")) {
			if (!id.isEmpty()) {
				urls.add("{base}/uploads/" + id);
			}
		}
		return urls;
	}

}
