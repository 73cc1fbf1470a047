/*
 * Stand-in backend (see StubServer): the user's orders by state (1 to pay, 2 to ship, 3 shipped,
 * 4 received, 5 evaluated, 6 cancelled, 7 in dispute), their details and parcels, the actions
 * that move them on, disputes, evaluations with uploaded pictures.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class OrderRoutes {

	private static final String[] STATES = { "", "To pay", "To ship", "Shipped", "Received", "Evaluated", "Cancelled",
			"In dispute" };

	private OrderRoutes() {
	}

	static void register(StubServer server) {
		// The user's orders, newest first; FilterType 3, 4, 5 and 8 keep states 1 to 4, 0 all.
		server.route("/weshop/order/WsOrderList", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			int filter = Integer.parseInt(params.getOrDefault("FilterType", "0"));
			int state = filter == 8 ? 4 : filter - 2;
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject order : StubServer.objects(s.state.getJSONArray("orders"))) {
				if (order.getLong("userId") == user.getLong("id") && (filter == 0 || order.getInt("state") == state)) {
					found.add(0, group(s, order));
				}
			}
			return StubServer.page(StubServer.ok(), "orders", found, params);
		});
		server.route("/weshop/order/WsOrderDetail", (s, params) -> {
			JSONObject order = order(s, params);
			JSONArray items = new JSONArray();
			for (JSONObject line : StubServer.objects(order.getJSONArray("items"))) {
				JSONArray buttons = new JSONArray();
				if (order.getInt("state") == 4) {
					buttons.put(action("Review this item", 236, "&contentId=" + line.getLong("itemId") + "&cateId=2&TID="
							+ order.getLong("id")).put("evaluateDirectly", true));
				}
				buttons.put(action("Buy again", 200001, "&itemId=" + line.getLong("itemId")));
				items.put(new JSONObject().put("image", line.getString("image")).put("name", line.getString("title"))
						.put("subtitle", line.getString("sku")).put("priceText", new JSONObject().put("value", line.getDouble("price")))
						.put("quantity", line.getInt("count")).put("itemId", line.getLong("itemId")).put("orderId", order.getLong("id"))
						.put("product", action(line.getString("title"), 200001, "&itemId=" + line.getLong("itemId")))
						.put("buttons", buttons));
			}
			JSONObject receiver = order.getJSONObject("receiver");
			items.put(new JSONObject());
			return StubServer.ok().put("actions", actions(s, order)).put("items", items)
					.put("summary", new JSONObject().put("first", receiver.getString("receiverName") + "  " + receiver.getString("mobileNumber"))
							.put("second", receiver.getString("fullAddress")).put("third", STATES[order.getInt("state")]
									+ (order.getString("comment").isEmpty() ? "" : ", message: " + order.getString("comment"))))
					.put("totals", new JSONObject().put("first", String.format(java.util.Locale.ROOT,
							"Goods ¥%.2f, freight ¥%.2f, discount ¥%.2f", order.getDouble("goods"), order.getDouble("freight"),
							order.getDouble("discount"))).put("second", String.format(java.util.Locale.ROOT, "Total ¥%.2f",
									order.getDouble("total"))));
		});
		// Cancels an order still to pay, or confirms the receipt of a shipped one.
		server.route("/weshop/order/WsOrderAction", (s, params) -> {
			JSONObject order = order(s, params);
			boolean cancel = "cancel".equals(params.get("do"));
			if (order.getInt("state") != (cancel ? 1 : 3)) {
				return StubServer.fail("This order is " + STATES[order.getInt("state")].toLowerCase() + ".");
			}
			order.put("state", cancel ? 6 : 4);
			return StubServer.ok().put("order", group(s, order));
		});
		// The order's parcels, or with "parcel" that parcel's way.
		server.route("/weshop/order/WsOrderLogistics", (s, params) -> {
			JSONObject order = order(s, params);
			JSONArray shipments = order.optJSONArray("shipments");
			if (shipments == null) {
				return StubServer.fail("The order has not been shipped yet.");
			}
			if (params.containsKey("parcel")) {
				JSONObject parcel = shipments.getJSONObject(Integer.parseInt(params.get("parcel")));
				return StubServer.ok().put("carrier", parcel.getString("carrier") + " " + parcel.getString("number"))
						.put("traces", parcel.getJSONArray("traces"));
			}
			JSONArray entries = new JSONArray();
			for (int i = 0; i < shipments.length(); i++) {
				entries.put(action("Parcel " + (i + 1) + ", " + shipments.getJSONObject(i).getString("carrier"), 234,
						"&OID=" + order.getLong("id") + "&parcel=" + i));
			}
			return StubServer.ok().put("entries", entries);
		});
		server.route("/weshop/order/WsOrderArgue", (s, params) -> {
			JSONObject order = order(s, params);
			int state = order.getInt("state");
			if (state < 2 || state > 4) {
				return StubServer.fail("This order is " + STATES[state].toLowerCase() + ".");
			}
			order.put("state", 7).put("dispute", params.get("msg"));
			return StubServer.ok();
		});
		// An order's evaluation: a comment on each of its items, with the pictures.
		server.route("/weshop/order/WsOrderFinish", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject order = order(s, params);
			if (order.getInt("state") != 4) {
				return StubServer.fail("This order is " + STATES[order.getInt("state")].toLowerCase() + ".");
			}
			for (JSONObject line : StubServer.objects(order.getJSONArray("items"))) {
				s.state.getJSONArray("comments").put(new JSONObject().put("id", s.nextId("comment"))
						.put("contentId", line.getLong("itemId")).put("cateId", 2).put("userId", user.getLong("id"))
						.put("homepageUid", user.getLong("id")).put("nickname", user.getString("nickname"))
						.put("content", params.get("msg")).put("createdAt", java.time.LocalDate.now().toString()).put("orderId", order.getLong("id"))
						.put("replyCommentId", 0).put("pictures", new JSONArray(CommentRoutes.pictures(s, params))));
			}
			order.put("state", 5);
			return StubServer.ok();
		});
		server.route("/weshop/order/WsEvaluationInfo", (s, params) -> {
			JSONArray covers = new JSONArray();
			if (params.containsKey("OID")) {
				for (JSONObject line : StubServer.objects(order(s, params).getJSONArray("items"))) {
					covers.put(new JSONObject().put("title", line.getString("title")).put("image", line.getString("image")));
				}
			} else {
				JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("contentId"));
				covers.put(new JSONObject().put("title", item.getString("name")).put("image", item.getString("image")));
			}
			return StubServer.ok().put("covers", covers);
		});
		server.route("/weshop/upload/WsPicUpload", (s, params) -> {
			if (Base64.getDecoder().decode(params.getOrDefault(":body", "")).length == 0) {
				return StubServer.fail("The picture is empty.");
			}
			long id = s.nextId("upload");
			s.state.put("upload" + id, params.get(":body"));
			return StubServer.ok().put("id", String.valueOf(id));
		});
		server.route("/uploads/", (s, params) -> new StubServer.Raw("image/jpeg",
				Base64.getDecoder().decode(s.state.getString("upload" + params.get(":path").substring("/uploads/".length())))));
	}

	/** An order as its list shows it, with the actions its state allows. */
	private static JSONObject group(StubServer s, JSONObject order) throws Exception {
		JSONArray items = new JSONArray();
		for (JSONObject line : StubServer.objects(order.getJSONArray("items"))) {
			items.put(new JSONObject().put("image", line.getString("image")).put("name", line.getString("title"))
					.put("itemId", line.getLong("itemId")).put("orderId", order.getLong("id")));
		}
		return new JSONObject().put("id", order.getLong("id")).put("title", order.getString("shopName")).put("orderItems", items)
				.put("statusText", STATES[order.getInt("state")]).put("createTime", new JSONObject().put("value", order.getString("createdAt")))
				.put("actions", actions(s, order)).put("toUid", shopOwner(s, order));
	}

	private static JSONArray actions(StubServer s, JSONObject order) throws Exception {
		String oid = "&OID=" + order.getLong("id");
		switch (order.getInt("state")) {
		case 1:
			return new JSONArray().put(action("Pay", 238, oid + "&toUID=" + shopOwner(s, order)))
					.put(action("Cancel the order", 237, oid + "&do=cancel").put("needConfirm", true));
		case 2:
			return new JSONArray().put(action("Dispute", 235, oid));
		case 3:
			return new JSONArray().put(action("Parcels", 234, oid))
					.put(action("Confirm receipt", 237, oid + "&do=confirm").put("needConfirm", true));
		case 4:
			return new JSONArray().put(action("Evaluate", 236, oid)).put(action("Dispute", 235, oid));
		default:
			return new JSONArray();
		}
	}

	private static long shopOwner(StubServer s, JSONObject order) throws Exception {
		return StubServer.find(s.state.getJSONArray("shops"), "id", order.get("shopId").toString()).getLong("ownerUid");
	}

	private static JSONObject action(String title, int type, String param) throws Exception {
		return new JSONObject().put("title", title).put("actionType", type).put("actionParam", param).put("keepInHistory", true);
	}

	/** The user's order that OID names, or TID for an item's review. */
	private static JSONObject order(StubServer s, Map<String, String> params) throws Exception {
		JSONObject order = StubServer.find(s.state.getJSONArray("orders"), "id", params.getOrDefault("OID", params.get("TID")));
		JSONObject user = s.user(params);
		if (order == null || user == null || order.getLong("userId") != user.getLong("id")) {
			throw new IllegalArgumentException("No such order.");
		}
		return order;
	}

}
