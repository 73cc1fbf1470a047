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
			JSONObject shop = find(s.state.getJSONArray("shops"), params.get("shopId"));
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
			return paged(StubServer.ok(), "items", found, params);
		});
		// Shops in a district (0: all) whose name or address holds the keywords, nearest to the
		// district's centre first.
		server.route("/weshop/shoploc/wslocshops", (s, params) -> {
			JSONArray districts = s.state.getJSONArray("districts");
			String cityId = params.get("cityId");
			JSONObject centre = "0".equals(cityId) ? districts.getJSONObject(0) : find(districts, cityId);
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
			return paged(StubServer.ok().put("headerInfo", header).put("districts", districts), "shops", found, params);
		});
		server.route("/weshop/shoploc/wslocdetails", (s, params) ->
				new JSONObject().put("shop", find(s.state.getJSONArray("shops"), params.get("locId"))));
		// The dynamics of the user's friends, newest first.
		server.route("/weshop/user/WsFriendDynamics", (s, params) -> {
			JSONObject user = s.user(params);
			if (user == null) {
				return StubServer.fail("Please log in first.");
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject dynamic : StubServer.objects(s.state.getJSONArray("dynamics"))) {
				JSONObject friend = find(s.state.getJSONArray("users"), dynamic.get("userId").toString());
				if (contains(user.getJSONArray("friends"), friend.getString("id"))) {
					found.add(new JSONObject(dynamic.toString()).put("name", friend.getString("nickname"))
							.put("avatar", "{base}/img/u" + friend.getInt("id") + ".png"));
				}
			}
			Collections.sort(found, Comparator.comparing((JSONObject dynamic) -> dynamic.optString("date")).reversed());
			return paged(StubServer.ok(), "dynamics", found, params);
		});
	}

	private static JSONObject paged(JSONObject reply, String key, List<JSONObject> list, Map<String, String> params)
			throws Exception {
		params.put("page", params.get("CurrentPage"));
		params.put("pageSize", params.get("PageSize"));
		return StubServer.page(reply, key, list, params);
	}

	private static boolean contains(JSONArray array, String value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			if (array.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	private static JSONObject find(JSONArray array, String id) throws Exception {
		for (JSONObject object : StubServer.objects(array)) {
			if (String.valueOf(object.getLong("id")).equals(id)) {
				return object;
			}
		}
		return null;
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
