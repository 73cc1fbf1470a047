/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback (JDK's
 * com.sun.net.httpserver) that holds its state in memory, loaded from a seed data file, and
 * computes every JSON reply from the request and that state.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class StubServer {

	/**
	 * One request path's handler: returns the JSON reply, StatusInfo included, or a Raw file. The
	 * request's path is in params under ":path". A path ending in "/" serves everything below it.
	 */
	public interface Route {
		Object handle(StubServer server, Map<String, String> params) throws Exception;
	}

	/** A reply that is a file, not JSON. */
	public static final class Raw {
		final String type;
		final byte[] bytes;

		public Raw(String type, byte[] bytes) {
			this.type = type;
			this.bytes = bytes;
		}
	}

	public static final int PORT = 18940;

	/** The server's data: the seed, changed by the requests. */
	public final JSONObject state;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private HttpServer http;

	public StubServer(JSONObject seed) {
		this.state = seed;
		AppRoutes.register(this);
		PageRoutes.register(this);
		ContentRoutes.register(this);
		CommentRoutes.register(this);
		AccountRoutes.register(this);
		ShopRoutes.register(this);
		OrderRoutes.register(this);
		PayRoutes.register(this);
		CartRoutes.register(this);
	}

	/** The seed data file shipped with the server. */
	public static JSONObject seed() throws Exception {
		InputStream in = StubServer.class.getResourceAsStream("/seed.json");
		return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
	}

	/** The user whose login string the request carries, or null. */
	public JSONObject user(Map<String, String> params) throws Exception {
		for (JSONObject user : objects(state.getJSONArray("users"))) {
			if (!user.optString("loginStr").isEmpty() && user.optString("loginStr").equals(params.get("LoginStr"))) {
				return user;
			}
		}
		return null;
	}

	/** A new id of a kind, one more than the last. */
	public long nextId(String kind) throws Exception {
		JSONObject ids = state.getJSONObject("nextIds");
		ids.put(kind, ids.optLong(kind, 1000) + 1);
		return ids.getLong(kind);
	}

	/** The address the app reaches this server at. */
	public String base() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void route(String path, Route route) {
		routes.put(path, route);
	}

	public StubServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
		http.start();
		return this;
	}

	public void stop() {
		if (http != null) {
			http.stop(0);
			http = null;
		}
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Route route = routes.get(path.replaceAll("\\.json$", ""));
		for (String prefix : routes.keySet()) {
			if (route == null && prefix.endsWith("/") && path.startsWith(prefix)) {
				route = routes.get(prefix);
			}
		}
		byte[] body;
		int code = 200;
		String type = "application/json; charset=utf-8";
		if (route == null) {
			code = 404;
			body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
		} else {
			Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
			byte[] sent = readAll(exchange.getRequestBody());
			if ("application/octet-stream".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
				params.put(":body", java.util.Base64.getEncoder().encodeToString(sent));
			} else {
				params.putAll(parse(new String(sent, StandardCharsets.UTF_8)));
			}
			params.put(":path", path);
			Object reply;
			try {
				synchronized (this) {
					reply = route.handle(this, params);
				}
			} catch (Exception e) {
				reply = fail(String.valueOf(e.getMessage()));
			}
			if (reply instanceof Raw) {
				type = ((Raw) reply).type;
				body = ((Raw) reply).bytes;
			} else {
				// Links in the data name the server as {base}: this server, as the app reached it.
				String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
				body = reply.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
			}
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A reply whose status says it worked. */
	public static JSONObject ok() throws Exception {
		return new JSONObject().put("StatusInfo", new JSONObject().put("success", true).put("message", ""));
	}

	/** A reply whose status says it failed, with the message to show. */
	public static JSONObject fail(String message) {
		try {
			return new JSONObject().put("StatusInfo", new JSONObject().put("success", false).put("message", message));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The objects of a JSON array. */
	public static List<JSONObject> objects(JSONArray array) throws Exception {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	/** The object of array whose key field reads value, or null. */
	public static JSONObject find(JSONArray array, String key, String value) throws Exception {
		for (int i = 0; array != null && i < array.length(); i++) {
			if (array.getJSONObject(i).get(key).toString().equals(value)) {
				return array.getJSONObject(i);
			}
		}
		return null;
	}

	/**
	 * The part of list that makes page (from 1) of pageSize items, with its pageInfo, into reply.
	 * The shop's calls name them CurrentPage and PageSize.
	 */
	public static JSONObject page(JSONObject reply, String key, List<JSONObject> list, Map<String, String> params)
			throws Exception {
		int size = Integer.parseInt(params.getOrDefault("pageSize", params.get("PageSize")));
		int page = Integer.parseInt(params.getOrDefault("page", params.get("CurrentPage")));
		JSONArray part = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
			part.put(list.get(i));
		}
		int pageCount = Math.max(1, (list.size() + size - 1) / size);
		return reply.put(key, part).put("pageInfo", new JSONObject().put("pageIndex", page).put("pageCount", pageCount));
	}

	/** Copies every field of from into to. */
	public static JSONObject merge(JSONObject to, JSONObject from) throws Exception {
		for (Iterator<String> keys = from.keys(); keys.hasNext();) {
			String key = keys.next();
			to.put(key, from.get(key));
		}
		return to;
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (query == null || query.isEmpty()) {
			return params;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

}
