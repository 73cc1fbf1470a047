/*
 * Stand-in backend (see StubServer): each user's cart and receiver addresses, the regions,
 * freight (free within the shop's province, 10 yuan elsewhere, none where the shop does not
 * deliver), coupons, prices and orders, which a submit creates.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class CartRoutes {

	private CartRoutes() {
	}

	static void register(StubServer server) {
		server.route("/weshop/order/WsOrderCart", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			JSONObject receiver = defaultAddress(user);
			JSONArray rows = new JSONArray();
			JSONArray shops = new JSONArray();
			double total = 0;
			double freight = 0;
			for (JSONObject shop : cartShops(s, user)) {
				List<JSONObject> lines = lines(s, user, shop);
				double subtotal = 0;
				for (int i = 0; i < lines.size(); i++) {
					JSONObject item = lines.get(i);
					subtotal += price(item) * item.getInt("count");
					rows.put(new JSONObject().put("title", item.getString("name")).put("icon", item.getString("image"))
							.put("count", item.getInt("count")).put("siteName", shop.getString("name"))
							.put("spec", new JSONObject().put("description", item.getString("sku")))
							.put("shopId", shop.getInt("id")).put("price", price(item))
							.put("hasOptions", i == lines.size() - 1)
							.put("statusType", item.getInt("count") > item.getInt("stock") ? 1 : 0)
							.put("statusText", "Only " + item.getInt("stock") + " left"));
				}
				rows.put(new JSONObject().put("manualName", "A message to " + shop.getString("name"))
						.put("shopId", shop.getInt("id")).put("price", subtotal));
				JSONObject quote = quote(s, shop, receiver);
				boolean priced = quote.getInt("state") == 1;
				freight += priced ? quote.getJSONObject("price").getDouble("value") : 0;
				// The freight row as the app writes a new quote into it (FreightResultRunnable).
				JSONObject option = new JSONObject().put("type", shop.getInt("id"))
						.put("code", priced ? quote.getString("message") : "Not deliverable")
						.put("label", priced ? "¥" + quote.getJSONObject("price").getString("value") : quote.getString("message"));
				shops.put(new JSONObject().put("shopId", shop.getInt("id")).put("coupons", coupons(shop, subtotal))
						.put("options", new JSONArray().put(option)));
				total += subtotal;
			}
			return StubServer.ok().put("cartId", "cart-" + user.getLong("id")).put("orderIdentity", "order-" + s.nextId("identity"))
					.put("hasReceiver", user.getJSONArray("addresses").length() > 0).put("receiver", receiver == null ? JSONObject.NULL : receiver)
					.put("action", new JSONObject().put("title", "Go shopping").put("actionType", 200010).put("actionParam", "&shopId=1"))
					.put("items", rows).put("shops", shops).put("goodsTotal", total).put("freight", freight);
		});
		server.route("/weshop/order/WsOrderCartYunfeiCalculator", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject receiver = StubServer.find(user.getJSONArray("addresses"), "receiverId", params.get("receiverId"));
			JSONArray entries = new JSONArray();
			for (JSONObject shop : cartShops(s, user)) {
				entries.put(new JSONObject().put("type", shop.getInt("id")).put("quote", quote(s, shop, receiver)));
			}
			return StubServer.ok().put("entries", entries);
		});
		// One order a shop, with its message and coupon; the cart is emptied.
		server.route("/weshop/order/WsOrderCartSubmit", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject receiver = StubServer.find(user.getJSONArray("addresses"), "receiverId", params.get("ReceiverId"));
			if (receiver == null) {
				return StubServer.fail("Please pick a receiver.");
			}
			List<String> tids = new ArrayList<String>();
			boolean needPay = false;
			for (JSONObject shop : cartShops(s, user)) {
				JSONObject quote = quote(s, shop, receiver);
				if (quote.getInt("state") != 1) {
					return StubServer.fail(quote.getString("message"));
				}
			}
			for (JSONObject shop : cartShops(s, user)) {
				String shopId = shop.get("id").toString();
				JSONObject order = order(s, user, shop, lines(s, user, shop), receiver,
						params.getOrDefault("sellerComment_" + shopId, ""), params.getOrDefault("counponId_" + shopId, ""));
				tids.add(order.get("id").toString());
				needPay |= order.getDouble("total") > 0;
			}
			user.put("cart", new JSONArray());
			return StubServer.ok().put("needPay", needPay).put("tids", String.join(",", tids)).put("payTypes", payTypes());
		});
		server.route("/weshop/order/WsOrderConfirm", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("itemId"));
			JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", item.get("shopId").toString());
			int count = Integer.parseInt(params.getOrDefault("BuyCount", "1"));
			JSONObject receiver = defaultAddress(user);
			JSONObject quote = quote(s, shop, receiver);
			return StubServer.ok().put("orderIdentity", "order-" + s.nextId("identity"))
					.put("hasReceiver", user.getJSONArray("addresses").length() > 0).put("receiver", receiver == null ? JSONObject.NULL : receiver)
					.put("coupons", coupons(shop, price(item) * count))
					.put("items", new JSONArray().put(new JSONObject().put("title", item.getString("name"))
							.put("shopUserId", shop.getLong("ownerUid")).put("userId", user.getLong("id"))))
					.put("item", new JSONObject().put("title", item.getString("name")).put("price", amount(price(item)))
							.put("buyCount", count).put("itemId", item.getLong("id")).put("skuId", params.getOrDefault("SkuID", "0"))
							.put("itemKey", "item-" + item.getLong("id")).put("stock", item.getInt("stock")))
					.put("action", new JSONObject().put("title", shop.getString("name")).put("actionType", 200010)
							.put("actionParam", "&shopId=" + shop.getLong("id")))
					.put("deliver", "express").put("deliveryFee", quote.optJSONObject("price") == null ? 0
							: quote.getJSONObject("price").getDouble("value"));
		});
		// The price of count items to a receiver: what the coupon sent takes off, and the freight.
		server.route("/weshop/order/WsOrderPrice", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("ItemKey").substring("item-".length()));
			JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", item.get("shopId").toString());
			JSONObject quote = quote(s, shop, StubServer.find(user.getJSONArray("addresses"), "receiverId", params.get("ReceiverId")));
			if (quote.getInt("state") != 1) {
				return StubServer.fail(quote.getString("message"));
			}
			double goods = price(item) * Integer.parseInt(params.get("BuyCount"));
			JSONObject fee = quote.getJSONObject("price");
			return StubServer.ok().put("couponInfo", new JSONObject().put("count", coupons(shop, goods).length())
					.put("discount", amount(discount(shop, goods, params.getOrDefault("CouponId", "")))))
					.put("freightInfo", new JSONObject().put("freight", fee))
					.put("delivery", new JSONObject().put("count", 1).put("fee", fee));
		});
		server.route("/weshop/order/WsOrderSubmit", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject receiver = StubServer.find(user.getJSONArray("addresses"), "receiverId", params.get("ReceiverId"));
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("ItemId"));
			JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", item.get("shopId").toString());
			int count = Integer.parseInt(params.get("BuyCount"));
			if (receiver == null) {
				return StubServer.fail("Please pick a receiver.");
			}
			if (count > item.getInt("stock")) {
				return StubServer.fail("Only " + item.getInt("stock") + " left.");
			}
			JSONObject line = new JSONObject(item.toString()).put("count", count).put("price", price(item))
					.put("sku", sku(item, params.get("SkuId")));
			List<JSONObject> lines = new ArrayList<JSONObject>();
			lines.add(line);
			JSONObject order = order(s, user, shop, lines, receiver, params.get("BuyComment"), params.getOrDefault("couponId", ""));
			return StubServer.ok().put("needPay", order.getDouble("total") > 0).put("tid", order.getLong("id")).put("payTypeList", payTypes());
		});
		server.route("/weshop/user/WsReceiverList", (s, params) ->
				StubServer.ok().put("receivers", s.user(params).getJSONArray("addresses")));
		server.route("/weshop/user/WsCityList", (s, params) ->
				StubServer.ok().put("hasCities", s.state.getJSONArray("regions").length() > 0).put("cities", s.state.getJSONArray("regions")));
		server.route("/weshop/user/WsReceiverAdd", (s, params) -> {
			JSONObject user = s.user(params);
			if (!params.get("mobileNumber").matches("\\d{11}")) {
				return StubServer.fail("The mobile number needs 11 digits.");
			}
			JSONObject address = new JSONObject().put("receiverId", s.nextId("receiver"));
			save(s, user, address, params);
			user.getJSONArray("addresses").put(address);
			return StubServer.ok().put("receiverId", address.getLong("receiverId"));
		});
		server.route("/weshop/user/WsReceiverUpdate", (s, params) -> {
			JSONObject user = s.user(params);
			JSONObject address = StubServer.find(user.getJSONArray("addresses"), "receiverId", params.get("ReceiverId"));
			if (address == null) {
				return StubServer.fail("No such address.");
			}
			save(s, user, address, params);
			return StubServer.ok();
		});
	}

	/** Fills an address from the request; a default one makes the others not default. */
	private static void save(StubServer s, JSONObject user, JSONObject address, Map<String, String> params) throws Exception {
		String region = "";
		JSONArray level = s.state.getJSONArray("regions");
		for (String key : new String[] { "Province", "City", "District" }) {
			JSONObject found = StubServer.find(level, "id", params.get(key));
			region += found.getString("name") + " ";
			level = found.optJSONArray("children");
		}
		boolean isDefault = Boolean.parseBoolean(params.get("IsDefault")) || user.getJSONArray("addresses").length() == 0;
		for (JSONObject other : StubServer.objects(user.getJSONArray("addresses"))) {
			other.put("isDefault", !isDefault && other.getBoolean("isDefault"));
		}
		address.put("province", Integer.parseInt(params.get("Province"))).put("city", Integer.parseInt(params.get("City")))
				.put("district", Integer.parseInt(params.get("District"))).put("address", params.get("address"))
				.put("fullAddress", region + params.get("address")).put("receiverName", params.get("receiverName"))
				.put("mobileNumber", params.get("mobileNumber")).put("postCode", params.get("postCode"))
				.put("phoneNumber", params.getOrDefault("phoneNumber", "").isEmpty() ? params.get("mobileNumber") : params.get("phoneNumber"))
				.put("isDefault", isDefault);
	}

	private static JSONObject defaultAddress(JSONObject user) throws Exception {
		for (JSONObject address : StubServer.objects(user.getJSONArray("addresses"))) {
			if (address.getBoolean("isDefault")) {
				return address;
			}
		}
		return null;
	}

	/** The shops that the user's cart holds items of, in the cart's order. */
	private static List<JSONObject> cartShops(StubServer s, JSONObject user) throws Exception {
		List<JSONObject> shops = new ArrayList<JSONObject>();
		for (JSONObject entry : StubServer.objects(user.getJSONArray("cart"))) {
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", entry.get("itemId").toString());
			JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", item.get("shopId").toString());
			if (!shops.contains(shop)) {
				shops.add(shop);
			}
		}
		return shops;
	}

	/** The cart's items of a shop, each with its count, price and SKU name. */
	private static List<JSONObject> lines(StubServer s, JSONObject user, JSONObject shop) throws Exception {
		List<JSONObject> lines = new ArrayList<JSONObject>();
		for (JSONObject entry : StubServer.objects(user.getJSONArray("cart"))) {
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", entry.get("itemId").toString());
			if (item.getLong("shopId") == shop.getLong("id")) {
				lines.add(new JSONObject(item.toString()).put("count", entry.getInt("count"))
						.put("price", price(item)).put("sku", sku(item, entry.get("skuId").toString())));
			}
		}
		return lines;
	}

	private static String sku(JSONObject item, String skuId) throws Exception {
		JSONObject sku = StubServer.find(item.getJSONArray("skus"), "id", skuId);
		return sku == null ? "" : sku.getString("name");
	}

	/** The shop's coupons that an order of more than their minimum may use, after the entry for using none; none if none. */
	private static JSONArray coupons(JSONObject shop, double subtotal) throws Exception {
		JSONArray coupons = new JSONArray().put(new JSONObject().put("type", 0).put("id", 0));
		JSONArray own = shop.optJSONArray("coupons");
		for (int i = 0; own != null && i < own.length(); i++) {
			if (own.getJSONObject(i).getJSONObject("minAmount").getDouble("value") < subtotal) {
				coupons.put(own.getJSONObject(i));
			}
		}
		return coupons.length() == 1 ? new JSONArray() : coupons;
	}

	/** What the coupon takes off goods, as the app counts it: its whole amount, a shipping coupon's too. */
	private static double discount(JSONObject shop, double goods, String couponId) throws Exception {
		for (JSONObject coupon : StubServer.objects(coupons(shop, goods))) {
			if (String.valueOf(coupon.getInt("id")).equals(couponId) && coupon.getInt("type") != 0) {
				return coupon.getJSONObject("amount").getDouble("value");
			}
		}
		return 0;
	}

	/** The freight from the shop to the receiver. */
	private static JSONObject quote(StubServer s, JSONObject shop, JSONObject receiver) throws Exception {
		if (receiver == null) {
			return new JSONObject().put("state", 0).put("message", "No receiver yet");
		}
		JSONObject province = StubServer.find(s.state.getJSONArray("regions"), "id", receiver.get("province").toString());
		boolean delivers = false;
		for (int i = 0; i < shop.getJSONArray("delivers").length(); i++) {
			delivers |= shop.getJSONArray("delivers").getInt(i) == receiver.getInt("province");
		}
		if (!delivers) {
			return new JSONObject().put("state", 0).put("message", shop.getString("name") + " does not deliver to "
					+ province.getString("name"));
		}
		double fee = shop.getInt("province") == receiver.getInt("province") ? 0 : 10;
		return new JSONObject().put("state", 1).put("message", fee == 0 ? "Free delivery" : "Delivery to " + province.getString("name"))
				.put("price", amount(fee));
	}

	/** A new unpaid order of lines from shop to receiver. */
	private static JSONObject order(StubServer s, JSONObject user, JSONObject shop, List<JSONObject> lines, JSONObject receiver,
			String comment, String couponId) throws Exception {
		double goods = 0;
		JSONArray items = new JSONArray();
		for (JSONObject line : lines) {
			goods += line.getDouble("price") * line.getInt("count");
			items.put(new JSONObject().put("itemId", line.getLong("id")).put("title", line.getString("name"))
					.put("image", line.getString("image")).put("sku", line.getString("sku")).put("count", line.getInt("count"))
					.put("price", line.getDouble("price")));
		}
		double freight = quote(s, shop, receiver).getJSONObject("price").getDouble("value");
		double discount = discount(shop, goods, couponId);
		JSONObject order = new JSONObject().put("id", s.nextId("order"));
		s.state.getJSONArray("orders").put(order.put("userId", user.getLong("id"))
				.put("shopId", shop.getLong("id")).put("shopName", shop.getString("name")).put("items", items)
				.put("goods", goods).put("discount", discount).put("freight", freight)
				.put("total", Math.max(0, goods - discount + freight)).put("comment", comment)
				.put("receiver", receiver).put("state", 1).put("createdAt",
						java.time.LocalDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.MINUTES).toString()));
		return order;
	}

	static JSONArray payTypes() throws Exception {
		return new JSONArray().put(new JSONObject().put("name", "Pay online").put("type", 1))
				.put(new JSONObject().put("name", "Bank card").put("type", 2))
				.put(new JSONObject().put("name", "Pay in a web page").put("type", 3))
				.put(new JSONObject().put("name", "Card reader").put("type", 5));
	}

	/** An item's price, as the seed keeps it or as a cart line carries it. */
	private static double price(JSONObject item) throws Exception {
		JSONObject price = item.optJSONObject("price");
		return price == null ? item.getDouble("price") : price.getDouble("value");
	}

	private static JSONObject amount(double value) throws Exception {
		return new JSONObject().put("value", String.format(java.util.Locale.ROOT, "%.2f", value));
	}

}
