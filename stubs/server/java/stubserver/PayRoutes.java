/*
 * Stand-in payment gateway and coupons (see StubServer): paying hands out what each way of
 * paying needs, but no money moves, so an order stays unpaid unless a test marks it paid; the
 * pay check reports what the order's record says. Coupons offered can be accepted or rejected.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class PayRoutes {

	private PayRoutes() {
	}

	static void register(StubServer server) {
		server.route("/weshop/order/WsOrderPay", (s, params) -> {
			List<JSONObject> orders = orders(s, params);
			String ids = "";
			for (JSONObject order : orders) {
				if (order.getInt("state") != 1) {
					return StubServer.fail("Order " + order.getLong("id") + " is not to be paid.");
				}
				ids += (ids.isEmpty() ? "" : "-") + order.getLong("id");
			}
			String key = "key-" + ids;
			String data;
			switch (Integer.parseInt(params.get("PayType"))) {
			case 1:
				data = "partner=zhui&out_trade_no=" + ids + "&sign=" + key;
				break;
			case 3:
			case 4:
				data = "{base}/pages/pay.html";
				break;
			case 5:
				data = "ZHUI|T01|Zhui Shop|" + ids;
				break;
			default:
				data = "tn=" + ids;
			}
			return StubServer.ok().put("c", data).put("payKey", key);
		});
		server.route("/weshop/order/WsOrderPayCheck", (s, params) -> {
			boolean paid = true;
			for (JSONObject order : orders(s, params)) {
				paid &= order.getInt("state") != 1 && order.getInt("state") != 6;
			}
			return StubServer.ok().put("paid", paid);
		});
		server.route("/weshop/order/WsOrderPayTypes", (s, params) -> StubServer.ok().put("payTypes", CartRoutes.payTypes()));
		server.route("/weshop/order/WsPayList", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			List<String> ids = new ArrayList<String>();
			for (JSONObject order : StubServer.objects(s.state.getJSONArray("orders"))) {
				if (order.getLong("userId") == user.getLong("id") && order.getInt("state") == 1) {
					ids.add(String.valueOf(order.getLong("id")));
				}
			}
			JSONArray types = new JSONArray().put(CartRoutes.payTypes().get(0)).put(CartRoutes.payTypes().get(1));
			return StubServer.ok().put("tids", String.join(",", ids)).put("payTypes", types);
		});
		// The card reader's plugin: a small package file.
		server.route("/umspaysh/upload/QMJF.apk", (s, params) -> new StubServer.Raw("application/vnd.android.package-archive",
				("PK" + new String(new char[4094]).replace('\0', 'x')).getBytes("UTF-8")));
		server.route("/weshop/coupon/WsMyCoupons", (s, params) -> StubServer.ok().put("coupons", s.user(params).getJSONArray("coupons")));
		server.route("/weshop/coupon/WsAcceptCoupon", (s, params) -> answer(s, params, true));
		server.route("/weshop/coupon/WsRejectCoupon", (s, params) -> answer(s, params, false));
	}

	/** An offered coupon accepted becomes one's own; rejected, it goes. */
	private static JSONObject answer(StubServer s, Map<String, String> params, boolean accept) throws Exception {
		JSONArray coupons = s.user(params).getJSONArray("coupons");
		for (int i = 0; i < coupons.length(); i++) {
			if (String.valueOf(coupons.getJSONObject(i).getInt("relatedId")).equals(params.get("logId"))) {
				if (accept) {
					coupons.getJSONObject(i).put("relatedId", 0);
				} else {
					coupons.remove(i);
				}
				return StubServer.ok();
			}
		}
		return StubServer.fail("No such coupon.");
	}

	/** The orders that TIDs ("1,2"), or else TID, names. */
	private static List<JSONObject> orders(StubServer s, Map<String, String> params) throws Exception {
		String ids = params.getOrDefault("TIDs", "");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (String id : (ids.isEmpty() ? params.get("TID") : ids).split(",")) {
			JSONObject order = StubServer.find(s.state.getJSONArray("orders"), "id", id);
			if (order != null) {
				found.add(order);
			}
		}
		if (found.isEmpty()) {
			throw new IllegalArgumentException("No such order.");
		}
		return found;
	}

}
