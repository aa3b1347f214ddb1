// A stand-in for the shop's API server (see ApiServer): banners, categories, shops (create,
// update, verification, explore near a position or by keyword), products, likes and the cart of
// each shop. A new shop or product waits for the operator's review, which the console shows:
// POST /admin/approve?shop_id=N or ?product_id=N passes it (status 1 -> 2).
package apiserver;

import static apiserver.ApiServer.JSON;
import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.id;
import static apiserver.ApiServer.obj;

import apiserver.ApiServer.Call;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Shops {

	/** Explore lists the shops within this many metres of the given position. */
	private static final double EXPLORE_RADIUS = 10000;

	private static final String[] SHOP_FIELDS = {"shopName", "shopDesc", "shopPhone", "shopCity", "address",
			"addressDesc", "latitude", "longitude", "ownerName", "ownerGender", "tags", "shopExtension", "shopCoverImageId"};

	private static final String[] PRODUCT_FIELDS = {"productName", "productCity", "price", "stockType", "stockQuantity",
			"productDesc", "coverImageId", "productExtension", "productTags"};

	private static final String[] IMAGES = {"resultImage", "ingredientsImage", "productionImage"};

	private final ApiServer s;

	Shops(ApiServer s) {
		this.s = s;
		s.on("GET", "/api/banner/list", false, c -> s.find("banners", b -> true).stream()
				.map(b -> b.deepCopy().put("htmlUrl", c.base + b.path("htmlUrl").asText())).collect(Collectors.toList()));
		s.on("GET", "/api/category/list", false, c -> s.find("categories", k -> true));
		s.on("POST", "/api/shop/create", true, this::createShop);
		s.on("POST", "/api/shop/update", true, c -> saveShop(c, false));
		s.on("POST", "/api/shop/verify", true, c -> saveShop(c, true));
		s.on("GET", "/api/shop/my_shop", true, c -> shopOut(myShop(c), true));
		s.on("GET", "/api/shop/get_shop", false, c -> shopOut(s.need("shops", c.queryLong("shop_id")), false));
		s.on("GET", "/api/shop/products", false, c -> products(s.need("shops", c.queryLong("shop_id")), false, null));
		s.on("GET", "/api/explore/search", false, this::explore);
		s.on("POST", "/api/product/new", true, c -> saveProduct(c, true));
		s.on("POST", "/api/product/update", true, c -> saveProduct(c, false));
		s.on("POST", "/api/product/enable_product", true, c -> switchProduct(c, 0, 2));
		s.on("POST", "/api/product/disable_product", true, c -> switchProduct(c, 2, 0));
		s.on("GET", "/api/product/my_products", true, c -> products(myShop(c), true, c.me));
		s.on("GET", "/api/product/detail", true, c -> productOut(s.need("products", c.queryLong("product_id")), c.me));
		s.on("POST", "/api/product/like", true, this::like);
		s.on("GET", "/api/product/do_i_like", true, c -> !s.find("likes", l -> l.path("idAccount").asLong() == c.myId()
				&& l.path("idProduct").asLong() == c.queryLong("product_id")).isEmpty());
		s.on("POST", "/api/cart/add", true, c -> putInCart(c, true));
		s.on("POST", "/api/cart/modify", true, c -> putInCart(c, false));
		s.on("GET", "/api/cart/list", true, c -> cart(c.me, c.queryLong("shop_id")).stream()
				.map(l -> productOut(s.get("products", l.path("idProduct").asLong()), c.me)).collect(Collectors.toList()));
		s.on("POST", "/api/cart/clear", true, c -> {
			cart(c.me, c.queryLong("shop_id")).forEach(l -> s.delete("carts", id(l)));
			return null;
		});
		s.on("POST", "/admin/approve", false, this::approve);
	}

	ObjectNode myShop(Call c) {
		ObjectNode shop = s.shopOf(c.me);
		if (shop == null)
			throw fail(404, "this account has no shop");
		return shop;
	}

	/** A ShopManagementModel with its owner's profile and its products (all, or those on sale). */
	ObjectNode shopOut(ObjectNode shop, boolean all) {
		ObjectNode out = shop.deepCopy();
		out.set("owner", s.profile(s.get("accounts", shop.path("ownerIdAccount").asLong())));
		out.set("products", JSON.valueToTree(products(shop, all, null)));
		return out;
	}

	List<ObjectNode> products(ObjectNode shop, boolean all, ObjectNode me) {
		return s.find("products", p -> p.path("idShop").asLong() == id(shop) && (all || p.path("status").asInt() == 2))
				.stream().map(p -> productOut(p, me)).collect(Collectors.toList());
	}

	static long available(ObjectNode product) {
		return Math.max(0, product.path("stockQuantity").asLong() - product.path("saleQuantity").asLong());
	}

	/**
	 * A ProductModel; with an account, cartQuantity is what that account has in its cart. Its
	 * contentImages always come, with the cover as bodyImage (the picture atop the product's page).
	 */
	ObjectNode productOut(ObjectNode product, ObjectNode me) {
		ObjectNode shop = s.get("shops", product.path("idShop").asLong());
		ObjectNode out = product.deepCopy().put("shopName", shop.path("shopName").asText())
				.put("shopAvailable", shop.path("status").asInt() == 2).put("availableQuantity", available(product));
		(out.has("contentImages") ? (ObjectNode) out.get("contentImages") : out.putObject("contentImages"))
				.set("bodyImage", out.get("coverImageUrl"));
		if (me != null) {
			ObjectNode line = line(me, id(product));
			out.put("cartQuantity", line == null ? 0 : line.path("quantity").asLong());
		}
		return out;
	}

	private static ObjectNode defaultExtension() {
		// open every day (one hex digit a weekday), delivery and self pickup within 3 km for 0 yuan
		return obj("businessDay", 0x1111111, "delivery", obj("deliveryType", 3, "distance", 3, "price", 0,
				"deliveryTime", 1, "orderType", 0), "stapleFoods", new ArrayList<>());
	}

	private Object createShop(Call c) {
		if (s.shopOf(c.me) != null)
			throw fail(409, "this account already has a shop");
		ObjectNode shop = s.insert("shops", obj("ownerIdAccount", c.myId(), "dateAdded", System.currentTimeMillis(),
				"isSelf", 0, "commentsCount", 0, "likesCount", 0, "rating", 0, "shopExtension", defaultExtension()));
		editShop(c, shop);
		review(c, "shop", shop);
		return shopOut(shop, true);
	}

	/** verify sends the shop back to review; update may only open or close a verified shop. */
	private Object saveShop(Call c, boolean verify) {
		ObjectNode shop = myShop(c);
		int was = shop.path("status").asInt(), want = c.body.path("status").asInt(was);
		editShop(c, shop);
		if (verify)
			review(c, "shop", shop);
		else if ((was == 0 || was == 2) && (want == 0 || want == 2))
			shop.put("status", want);
		return shopOut(shop, true);
	}

	private void editShop(Call c, ObjectNode shop) {
		for (String key : SHOP_FIELDS)
			if (c.has(key))
				shop.set(key, c.body.get(key));
		if (s.fileUrl(shop.path("shopCoverImageId").asLong()) != null) // else the seeded picture stays
			shop.put("coverImageUrl", s.fileUrl(shop.path("shopCoverImageId").asLong()));
	}

	private void review(Call c, String kind, ObjectNode row) {
		row.put("status", 1);
		System.out.println("[review] " + kind + " " + id(row) + " awaits the operator: curl -X POST '" + c.base
				+ "/admin/approve?" + kind + "_id=" + id(row) + "'");
	}

	private Object approve(Call c) {
		ObjectNode row = c.queryLong("shop_id") > 0 ? s.need("shops", c.queryLong("shop_id"))
				: s.need("products", c.queryLong("product_id"));
		if (row.path("status").asInt() != 1)
			throw fail(400, "nothing to review");
		return row.put("status", 2);
	}

	private Object explore(Call c) {
		String city = c.queryText("cityCode"), keyword = c.queryText("keyword"), tag = c.queryText("tag");
		long category = c.queryLong("id_category");
		boolean near = !c.queryText("latitude").isEmpty() && !c.queryText("longitude").isEmpty();
		double lat = near ? c.queryDouble("latitude") : 0, lng = near ? c.queryDouble("longitude") : 0;
		List<ObjectNode> found = new ArrayList<>();
		for (ObjectNode shop : s.find("shops", x -> x.path("status").asInt() == 0 || x.path("status").asInt() == 2)) {
			List<ObjectNode> products = products(shop, false, null);
			String shopCity = shop.path("shopCity").asText();
			if (near ? distance(shop, lat, lng) > EXPLORE_RADIUS
					: !city.isEmpty() && !shopCity.contains(city) && !city.contains(shopCity))
				continue;
			if (!keyword.isEmpty() && !(matches(shop, keyword, "shopName", "shopDesc", "address")
					|| products.stream().anyMatch(p -> matches(p, keyword, "productName", "productDesc"))))
				continue;
			if (!tag.isEmpty() && !(contains(shop.path("tags"), tag)
					|| products.stream().anyMatch(p -> contains(p.path("productTags"), tag))))
				continue;
			if (category > 0 && products.stream().noneMatch(p -> p.path("categories").findValues("id").stream()
					.anyMatch(id -> id.asLong() == category)))
				continue;
			found.add(shopOut(shop, false));
		}
		if (near)
			found.sort(Comparator.comparingDouble(shop -> distance(shop, lat, lng)));
		return found;
	}

	private static double distance(JsonNode shop, double lat, double lng) {
		return ApiServer.distance(lat, lng, shop.path("latitude").asDouble(), shop.path("longitude").asDouble());
	}

	private static boolean matches(JsonNode row, String keyword, String... keys) {
		for (String key : keys)
			if (row.path(key).asText().contains(keyword))
				return true;
		return false;
	}

	private static boolean contains(JsonNode list, String value) {
		for (JsonNode item : list)
			if (item.asText().equals(value))
				return true;
		return false;
	}

	private ObjectNode mine(Call c, long productId) {
		ObjectNode product = s.get("products", productId);
		if (product == null || product.path("idShop").asLong() != id(myShop(c)))
			throw fail(404, "no product " + productId + " in this account's shop");
		return product;
	}

	/** A new product waits for review; an update keeps the product's status. */
	private Object saveProduct(Call c, boolean create) {
		ObjectNode shop = myShop(c);
		if (create && c.text("productName").isEmpty())
			throw fail(400, "productName is needed");
		ObjectNode p = create ? s.insert("products", obj("idShop", id(shop), "dateAdded", System.currentTimeMillis(),
				"saleQuantity", 0, "commentsCount", 0, "likesCount", 0)) : mine(c, c.longValue("id"));
		for (String key : PRODUCT_FIELDS)
			if (c.has(key))
				p.set(key, c.body.get(key));
		if (c.has("categories")) {
			ArrayNode categories = p.putArray("categories");
			for (JsonNode k : c.body.get("categories"))
				if (s.get("categories", id(k)) != null)
					categories.add(s.get("categories", id(k)));
		}
		if (s.fileUrl(p.path("coverImageId").asLong()) != null || create)
			p.put("coverImageUrl", s.fileUrl(p.path("coverImageId").asLong()));
		ObjectNode images = p.putObject("contentImages");
		for (String key : IMAGES)
			images.put(key, s.fileUrl(p.path("productExtension").path(key).asLong()));
		if (create)
			review(c, "product", p);
		return productOut(p, null);
	}

	private Object switchProduct(Call c, int from, int to) {
		ObjectNode p = mine(c, c.longValue("idProduct"));
		if (p.path("status").asInt() != from && p.path("status").asInt() != to)
			throw fail(400, "the product is under review");
		p.put("status", to);
		return null;
	}

	private Object like(Call c) {
		ObjectNode p = s.need("products", c.longValue("idProduct"));
		if (s.find("likes", l -> l.path("idAccount").asLong() == c.myId() && l.path("idProduct").asLong() == id(p)).isEmpty()) {
			s.insert("likes", obj("idAccount", c.myId(), "idProduct", id(p)));
			p.put("likesCount", p.path("likesCount").asLong() + 1);
			ObjectNode shop = s.get("shops", p.path("idShop").asLong());
			shop.put("likesCount", shop.path("likesCount").asDouble() + 1);
		}
		return null;
	}

	List<ObjectNode> cart(ObjectNode me, long shopId) {
		return s.find("carts", l -> l.path("idAccount").asLong() == id(me) && l.path("idShop").asLong() == shopId);
	}

	private ObjectNode line(ObjectNode me, long productId) {
		return s.find("carts", l -> l.path("idAccount").asLong() == id(me) && l.path("idProduct").asLong() == productId)
				.stream().findFirst().orElse(null);
	}

	/** add adds to what the cart holds, modify sets it (0 or less takes the line out); 516: not in stock. */
	private Object putInCart(Call c, boolean add) {
		ObjectNode p = s.need("products", c.longValue("idProduct"));
		ObjectNode shop = s.get("shops", p.path("idShop").asLong());
		if (p.path("status").asInt() != 2 || shop.path("status").asInt() != 2)
			throw fail(510, "the shop or product is not on sale");
		if (add && c.longValue("quantity") <= 0)
			throw fail(400, "quantity must be above 0");
		ObjectNode line = line(c.me, id(p));
		long quantity = c.longValue("quantity") + (add && line != null ? line.path("quantity").asLong() : 0);
		if (quantity > available(p))
			throw fail(0x204, "insufficient stock");
		if (quantity <= 0) {
			if (line != null)
				s.delete("carts", id(line));
		} else {
			if (line == null)
				line = s.insert("carts", obj("idAccount", c.myId(), "idProduct", id(p), "idShop", id(shop)));
			line.put("quantity", quantity);
		}
		return null;
	}
}
