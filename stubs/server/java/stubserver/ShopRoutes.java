/*
 * Stand-in backend (see StubServer): a shop's home and its item search, shops around with their
 * distances, a shop's detail, and friends' dynamics.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class ShopRoutes {

	private ShopRoutes() {
	}

	static void register(StubServer server) {
		server.route("/weshop/shop/wsindex", (s, params) -> {
			JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", params.get("shopId"));
			if (shop == null) {
				return StubServer.fail("No such shop.");
			}
			return StubServer.ok().put("shop", shop).put("categories", shop.optJSONArray("categories"))
					.put("tags", shop.optJSONArray("tags"));
		});
		// A shop's items in a category (0: all), with a tag ("": any), whose name holds the keywords.
		server.route("/weshop/shop/WsSearchItems", (s, params) -> {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject item : StubServer.objects(s.state.getJSONArray("items"))) {
				if (String.valueOf(item.getLong("shopId")).equals(params.get("shopId"))
						&& ("0".equals(params.get("cid")) || String.valueOf(item.getLong("categoryId")).equals(params.get("cid")))
						&& (params.get("tag").isEmpty() || contains(item.getJSONArray("tags"), params.get("tag")))
						&& item.getString("name").toLowerCase().contains(params.get("keywords").toLowerCase())) {
					found.add(item);
				}
			}
			return StubServer.page(StubServer.ok(), "items", found, params);
		});
		// Shops in a district (0: all) whose name or address holds the keywords, nearest to the
		// district's centre first.
		server.route("/weshop/shoploc/wslocshops", (s, params) -> {
			JSONArray districts = s.state.getJSONArray("districts");
			String cityId = params.get("cityId");
			JSONObject centre = "0".equals(cityId) ? districts.getJSONObject(0) : StubServer.find(districts, "id", cityId);
			String keywords = params.get("keywords").toLowerCase();
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject shop : StubServer.objects(s.state.getJSONArray("shops"))) {
				if (("0".equals(cityId) || String.valueOf(shop.getLong("districtId")).equals(cityId))
						&& (shop.getString("name") + " " + shop.getString("address")).toLowerCase().contains(keywords)) {
					found.add(new JSONObject(shop.toString()).put("distance", distance(centre, shop)));
				}
			}
			Collections.sort(found, Comparator.comparingDouble(shop -> shop.optDouble("distance")));
			String header = found.size() + " shops around " + centre.getString("name")
					+ (found.isEmpty() ? "" : String.format(", the nearest %.1f km away", found.get(0).getDouble("distance")));
			return StubServer.page(StubServer.ok().put("headerInfo", header).put("districts", districts), "shops", found, params);
		});
		server.route("/weshop/shoploc/wslocdetails", (s, params) ->
				new JSONObject().put("shop", StubServer.find(s.state.getJSONArray("shops"), "id", params.get("locId"))));
		server.route("/weshop/item/WsItemDetails", (s, params) -> {
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("itemId"));
			if (item == null) {
				return StubServer.fail("No such item.");
			}
			return itemDetail(s, item, s.user(params));
		});
		server.route("/weshop/item/WsItemDesc", (s, params) -> {
			JSONObject item = StubServer.find(s.state.getJSONArray("items"), "id", params.get("itemId"));
			return StubServer.ok().put("data", new JSONObject().put("text", item.getString("description"))
					.put("pictures", new JSONArray().put("{base}/img/desc" + item.getLong("id") + ".png")));
		});
		server.route("/weshop/item/WsItemStock", (s, params) -> StubServer.ok().put("data",
				new JSONObject().put("stock", StubServer.find(s.state.getJSONArray("items"), "id", params.get("itemId")).getInt("stock"))));
		server.route("/weshop/shop/WsShopNews", (s, params) ->
				StubServer.ok().put("data", StubServer.find(s.state.getJSONArray("shops"), "id", params.get("shopId")).getString("news")));
		// The dynamics of the user's friends, newest first.
		server.route("/weshop/user/WsFriendDynamics", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject dynamic : StubServer.objects(s.state.getJSONArray("dynamics"))) {
				JSONObject friend = StubServer.find(s.state.getJSONArray("users"), "id", dynamic.get("userId").toString());
				if (contains(user.getJSONArray("friends"), friend.getString("id"))) {
					found.add(new JSONObject(dynamic.toString()).put("name", friend.getString("nickname"))
							.put("avatar", "{base}/img/u" + friend.getInt("id") + ".png"));
				}
			}
			Collections.sort(found, Comparator.comparing((JSONObject dynamic) -> dynamic.optString("date")).reversed());
			return StubServer.page(StubServer.ok(), "dynamics", found, params);
		});
	}

	/**
	 * An item's detail page: its pictures, the pictures its commenters posted, its shop with the
	 * shop's people, and the three latest comments.
	 */
	private static JSONObject itemDetail(StubServer s, JSONObject item, JSONObject user) throws Exception {
		long id = item.getLong("id");
		JSONObject shop = StubServer.find(s.state.getJSONArray("shops"), "id", item.get("shopId").toString());
		JSONArray users = s.state.getJSONArray("users");
		JSONArray images = new JSONArray();
		JSONArray latest = new JSONArray();
		List<JSONObject> comments = StubServer.objects(s.state.getJSONArray("comments"));
		for (int i = comments.size() - 1; i >= 0; i--) {
			JSONObject comment = comments.get(i);
			if (comment.optLong("contentId") == id && comment.optLong("cateId") == 2) {
				JSONArray pictures = comment.optJSONArray("pictures");
				for (int j = 0; pictures != null && j < pictures.length(); j++) {
					images.put(new JSONObject().put("userId", comment.getLong("homepageUid")).put("imageUrl", pictures.get(j)));
				}
				if (latest.length() < 3) {
					latest.put(CommentRoutes.shown(comment, user));
				}
			}
		}
		String query = "&itemId=" + id;
		JSONObject shopPart = new JSONObject().put("id", shop.getLong("id")).put("name", shop.getString("name"))
				.put("ownerUid", shop.getLong("ownerUid"))
				.put("ownerName", StubServer.find(users, "id", shop.get("ownerUid").toString()).getString("nickname"))
				.put("secondaryUid", shop.getLong("secondaryUid"))
				.put("secondaryName", StubServer.find(users, "id", shop.get("secondaryUid").toString()).getString("nickname"))
				.put("linkAction", new JSONObject().put("title", "Our web page").put("actionType", 10)
						.put("sourceId", "{base}/pages/shop" + shop.getLong("id") + ".html"))
				.put("extra", new JSONObject().put("url", "{base}/weshop/shop/WsShopNews.json?shopId=" + shop.getLong("id")));
		JSONArray entries = new JSONArray()
				.put(entry("Shop reviews", 222, "&shopId=" + shop.getLong("id")))
				.put(entry("All comments", 18, "&contentId=" + id + "&cateId=2"))
				.put(entry("Shops around", 200011, ""));
		return StubServer.ok().put("options", new JSONObject().put("loadDetail", true)).put("detailParam", query)
				.put("info", new JSONObject().put("title", item.getString("name")).put("price", item.get("price"))
						.put("pictures", new JSONArray().put(item.getString("image")).put("{base}/img/i" + id + "_2.png")
								.put("{base}/img/i" + id + "_3.png")))
				.put("images", images).put("entries", entries).put("shop", shopPart)
				.put("comments", new JSONObject().put("list", latest).put("contentId", id).put("cateId", 2))
				.put("productItem", new JSONObject().put("detailUrl", query).put("skus", item.get("skus")));
	}

	private static JSONObject entry(String title, int type, String param) throws Exception {
		return new JSONObject().put("title", title)
				.put("action", new JSONObject().put("title", title).put("actionType", type).put("actionParam", param));
	}

	private static boolean contains(JSONArray array, String value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			if (array.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** Kilometres between two places by their latitudes and longitudes. */
	private static double distance(JSONObject from, JSONObject to) throws Exception {
		double lat1 = Math.toRadians(from.getDouble("lat"));
		double lat2 = Math.toRadians(to.getDouble("lat"));
		double dLng = Math.toRadians(to.getDouble("lng") - from.getDouble("lng"));
		double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371 * 2 * Math.asin(Math.sqrt(a));
	}

}
