// A stand-in for the shop's API server, which can't be had here: a small replacement on the
// JDK's HTTP server that keeps everything in memory, seeded from seed.json beside it. It serves
// every path of the app's datalayer/net/request classes (see Accounts, Shops and Orders), the
// upload contract of /api/file/upload, the uploaded files and the seed's pictures. Run it with main (port in args[0])
// or from a test with start() / url() / stop().
package apiserver;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {

	static final ObjectMapper JSON = new ObjectMapper();

	static final SecureRandom RANDOM = new SecureRandom();

	/** One API call: what a route's handler gets, and what it answers as data. */
	interface Handler {
		Object handle(Call call) throws Exception;
	}

	private static final class Route {
		final String method;
		final boolean session;
		final Handler handler;

		Route(String method, boolean session, Handler handler) {
			this.method = method;
			this.session = session;
			this.handler = handler;
		}
	}

	/** An answer other than 200: its code goes out as returnCode, its message as errorMessage. */
	static final class Fail extends RuntimeException {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/** The request as a handler reads it: query, JSON body and, for session routes, the account. */
	static final class Call {
		final String base;
		final Map<String, String> query = new HashMap<>();
		final JsonNode body;
		ObjectNode me;
		ObjectNode session;

		Call(HttpExchange ex, byte[] raw, boolean json) throws IOException {
			String host = ex.getRequestHeaders().getFirst("Host");
			base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
			String q = ex.getRequestURI().getRawQuery();
			if (q != null)
				for (String kv : q.split("&")) {
					int i = kv.indexOf('=');
					if (i > 0)
						query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
				}
			JsonNode node = json && raw.length > 0 ? JSON.readTree(raw) : JSON.createObjectNode();
			if (!node.isObject())
				throw fail(400, "the body must be a JSON object");
			body = node;
		}

		private static String decode(String s) {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		}

		long queryLong(String key) {
			String v = queryText(key);
			try {
				return v.isEmpty() ? 0 : Long.parseLong(v);
			} catch (NumberFormatException e) {
				throw fail(400, "bad " + key);
			}
		}

		double queryDouble(String key) {
			try {
				return Double.parseDouble(queryText(key));
			} catch (NumberFormatException e) {
				throw fail(400, "bad " + key);
			}
		}

		String queryText(String key) {
			String v = query.get(key);
			return v == null || v.equals("null") ? "" : v;
		}

		boolean has(String key) {
			return body.hasNonNull(key);
		}

		String text(String key) {
			return has(key) ? body.get(key).asText() : "";
		}

		long longValue(String key) {
			return body.path(key).asLong();
		}

		long myId() {
			return id(me);
		}
	}

	private final Map<String, Route> routes = new HashMap<>();
	private final Map<String, TreeMap<Long, ObjectNode>> tables = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, String> sms = new ConcurrentHashMap<>();
	private final HttpServer http;
	final Shops shops;

	private ApiServer(int port) throws IOException {
		JsonNode seed = JSON.reader().with(JsonReadFeature.ALLOW_JAVA_COMMENTS)
				.readTree(ApiServer.class.getResourceAsStream("seed.json"));
		seed.properties().forEach(e -> {
			if (e.getKey().equals("pages"))
				e.getValue().properties().forEach(p -> files.put(p.getKey(), p.getValue().asText().getBytes(StandardCharsets.UTF_8)));
			else if (e.getKey().equals("pictures"))
				e.getValue().properties().forEach(p -> files.put(p.getKey(), picture(p.getValue().asText())));
			else
				for (JsonNode row : e.getValue())
					table(e.getKey()).put(id(row), (ObjectNode) row);
		});
		new Accounts(this);
		shops = new Shops(this);
		new Orders(this);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", this::serve);
		http.start();
		// the seed names its pictures by path: the app gets their full address here
		for (TreeMap<Long, ObjectNode> rows : tables.values())
			for (ObjectNode row : rows.values())
				row.properties().forEach(e -> {
					if (e.getKey().endsWith("mageUrl") && e.getValue().asText().startsWith("/files/"))
						e.setValue(JSON.getNodeFactory().textNode(url() + e.getValue().asText()));
				});
	}

	/** A 64 x 64 PNG of one colour (#RRGGBB). */
	private static byte[] picture(String colour) {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.decode(colour));
		g.fillRect(0, 0, 64, 64);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}

	/** Starts a server on a free loopback port. */
	public static ApiServer start() throws IOException {
		return new ApiServer(0);
	}

	public static ApiServer start(int port) throws IOException {
		return new ApiServer(port);
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** The last text message that the SMS gateway would have sent to this phone, or null. */
	public String smsTo(String phone) {
		return sms.get(phone);
	}

	/** The rows that the server holds in a table (e.g. "feedback"), as its operator reads them. */
	public List<ObjectNode> rows(String table) {
		return find(table, r -> true);
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Shop API stand-in listening on " + server.url());
	}

	void on(String method, String path, boolean session, Handler handler) {
		routes.put(path, new Route(method, session, handler));
	}

	static Fail fail(int code, String message) {
		return new Fail(code, message);
	}

	void sendSms(String phone, String text) {
		sms.put(phone, text);
		System.out.println("[SMS to " + phone + "] " + text);
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] raw = ex.getRequestBody().readAllBytes();
			if (path.startsWith("/files/")) {
				byte[] file = files.get(path.substring(7));
				send(ex, file == null ? 404 : 200, path.endsWith(".html") ? "text/html; charset=utf-8"
						: path.endsWith(".png") ? "image/png" : "application/octet-stream", file == null ? new byte[0] : file);
				return;
			}
			if (path.equals("/api/file/upload")) {
				upload(ex, new Call(ex, raw, false), raw);
				return;
			}
			Route route = routes.get(path);
			if (route == null) {
				send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
				return;
			}
			ObjectNode out = JSON.createObjectNode();
			try {
				if (!route.method.equals(ex.getRequestMethod()))
					throw fail(405, path + " takes " + route.method);
				Call call = new Call(ex, raw, true);
				if (route.session)
					signIn(call, ex.getRequestHeaders().getFirst("session-id"));
				JsonNode data = JSON.valueToTree(route.handler.handle(call));
				out.put("returnCode", 200).set("data", data);
			} catch (Fail f) {
				out.put("returnCode", f.code).put("errorMessage", f.getMessage()).putNull("data");
			} catch (IOException e) {
				out.put("returnCode", 400).put("errorMessage", "unreadable body: " + e.getMessage()).putNull("data");
			}
			send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(out));
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** 430: no such session; 431: the session was logged out. */
	private void signIn(Call call, String sessionId) {
		ObjectNode session = null;
		try {
			session = get("sessions", Long.parseLong(sessionId.trim()));
		} catch (RuntimeException e) {
			// a missing or malformed id is an unknown session
		}
		if (session == null)
			throw fail(430, "unknown session");
		if (!session.path("active").asBoolean())
			throw fail(431, "logged out");
		call.session = session;
		call.me = get("accounts", session.path("idAccount").asLong());
	}

	/** POST ?key=&token= with the raw bytes, for a key and upload code from create_upload. */
	private void upload(HttpExchange ex, Call call, byte[] raw) throws IOException {
		String key = call.queryText("key");
		ObjectNode item = find("uploads", r -> key.equals(r.path("itemKey").asText())).stream().findFirst().orElse(null);
		int status = key.isEmpty() ? 400 : item == null || item.path("done").asBoolean()
				|| !item.path("uploadCode").asText().equals(call.queryText("token")) ? 401 : 200;
		if (status == 200) {
			files.put(key, raw);
			item.put("done", true).put("url", call.base + "/files/" + key);
		}
		send(ex, status, "application/json; charset=utf-8", JSON.writeValueAsBytes(
				status == 200 ? obj("key", key) : obj("error", status == 400 ? "missing key" : "unknown or used upload code")));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Cache-Control", "no-cache");
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0)
			ex.getResponseBody().write(body);
		ex.close();
	}

	// ---- the in-memory store: one table of JSON rows per kind, keyed by id

	TreeMap<Long, ObjectNode> table(String name) {
		return tables.computeIfAbsent(name, k -> new TreeMap<>());
	}

	ObjectNode insert(String table, ObjectNode row) {
		TreeMap<Long, ObjectNode> rows = table(table);
		long id = rows.isEmpty() ? 1 : rows.lastKey() + 1;
		row.put("id", id);
		rows.put(id, row);
		return row;
	}

	ObjectNode get(String table, long id) {
		return table(table).get(id);
	}

	ObjectNode need(String table, long id) {
		ObjectNode row = get(table, id);
		if (row == null)
			throw fail(404, table + " " + id + " not found");
		return row;
	}

	List<ObjectNode> find(String table, Predicate<ObjectNode> test) {
		return table(table).values().stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
	}

	void delete(String table, long id) {
		table(table).remove(id);
	}

	static long id(JsonNode row) {
		return row.path("id").asLong();
	}

	/** A JSON object of these keys and values; a JsonNode value goes in as it is, not copied. */
	static ObjectNode obj(Object... keyValues) {
		ObjectNode node = JSON.createObjectNode();
		for (int i = 0; i < keyValues.length; i += 2)
			node.set((String) keyValues[i], keyValues[i + 1] instanceof JsonNode ? (JsonNode) keyValues[i + 1]
					: JSON.valueToTree(keyValues[i + 1]));
		return node;
	}

	/** Newest first, below the cursor id (when above 0), page_size rows (20 when unset). */
	static List<ObjectNode> page(List<ObjectNode> rows, Call call, String cursor) {
		long last = call.queryLong(cursor), size = call.queryLong("page_size");
		return rows.stream().filter(r -> last <= 0 || id(r) < last)
				.sorted(Comparator.comparingLong(ApiServer::id).reversed())
				.limit(size > 0 ? size : 20).collect(Collectors.toList());
	}

	static String hex(int bytes) {
		byte[] b = new byte[bytes];
		RANDOM.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x", x));
		return sb.toString();
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double r = Math.PI / 180;
		double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
				+ Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	/** The URL of an uploaded image by its idItem, or null while nothing was uploaded for it. */
	String fileUrl(long idItem) {
		ObjectNode item = get("uploads", idItem);
		return item != null && item.path("done").asBoolean() ? item.path("url").asText() : null;
	}

	ObjectNode shopOf(ObjectNode account) {
		return find("shops", s -> s.path("ownerIdAccount").asLong() == id(account)).stream().findFirst().orElse(null);
	}

	/** A ProfileModel; shopStatus is -1 without a shop. */
	ObjectNode profile(ObjectNode account) {
		if (account == null)
			return null;
		ObjectNode shop = shopOf(account);
		ObjectNode p = account.deepCopy();
		p.remove("password");
		return p.put("idAccount", id(account)).put("shopStatus", shop == null ? -1 : shop.path("status").asInt());
	}
}
