// A stand-in for the shop's API server (see ApiServer): orders from the cart of a shop, their
// history steps, the shop's side (confirm, refuse, finish), the WeChat pay order and comments.
// The payment service is a stand-in too: nothing is marked paid by it; only the app's own
// payconfirm call, with the prepay id handed out here, moves an order from pending to confirmed.
// Order status codes are OrderBaseModel's: 0 canceled, 1 pending (unpaid), 2 confirmed,
// 4 seller confirmed, 6 finished, 7 refused. An unpaid order is canceled after 15 minutes.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.id;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.page;

import apiserver.ApiServer.Call;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Orders {

	private static final long PAY_WINDOW = 15 * 60 * 1000;

	/** The WeChat app id that the app registers (AppConstants.wxAppId), and this merchant's key. */
	private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER", WX_PARTNER = "1900000109";

	/**
	 * The merchant key is random on every start, while a real WeChat Pay merchant key is fixed in
	 * the merchant's account, so a paySign made here can't be checked by WeChat.
	 */
	private static final String WX_KEY = ApiServer.hex(16);

	private final ApiServer s;

	Orders(ApiServer s) {
		this.s = s;
		s.on("POST", "/api/order/preview", true, c -> draft(c, false));
		s.on("POST", "/api/order/new", true, c -> draft(c, true));
		s.on("GET", "/api/order/detail", true, c -> out(visible(c, c.queryLong("order_id"))));
		s.on("GET", "/api/order/order_history", true, c -> {
			long order = id(visible(c, c.queryLong("order_id")));
			return s.find("history", h -> h.path("idOrder").asLong() == order);
		});
		s.on("GET", "/api/order/my_orders", true, c -> outAll(page(orders(o -> customer(c, o)), c, "last_order")));
		s.on("GET", "/api/order/shop_orders", true, c -> {
			long shop = id(s.shops.myShop(c)), status = c.queryLong("status");
			return outAll(page(orders(o -> o.path("idShop").asLong() == shop && o.path("orderStatus").asInt() == status), c, "last_order"));
		});
		s.on("GET", "/api/order/new_orders_count", true, c -> {
			ObjectNode shop = s.shopOf(c.me);
			return shop == null ? 0 : orders(o -> o.path("idShop").asLong() == id(shop) && o.path("orderStatus").asInt() == 2).size();
		});
		s.on("POST", "/api/order/confirm", true, c -> move(c, true, 2, 4));
		s.on("POST", "/api/order/finish", true, c -> move(c, false, 4, 6));
		s.on("POST", "/api/order/refuse", true, this::refuse);
		s.on("POST", "/api/order/payweixin", true, this::payWeixin);
		s.on("POST", "/api/order/payconfirm", true, this::payConfirm);
		s.on("POST", "/api/order/comment_order", true, this::comment);
		s.on("GET", "/api/order/comments", true, c -> {
			long order = id(visible(c, c.queryLong("order_id"))), product = c.queryLong("product_id");
			return comments(k -> k.path("idOrder").asLong() == order && (product <= 0 || k.path("idProduct").asLong() == product));
		});
		s.on("GET", "/api/account/comments", true, c -> page(comments(k -> k.path("idAccount").asLong() == c.myId()), c, "last_comment"));
		s.on("GET", "/api/shop/comments", true, c -> {
			long shop = c.queryLong("shop_id") > 0 ? c.queryLong("shop_id") : id(s.shops.myShop(c));
			return page(comments(k -> k.path("idShop").asLong() == shop), c, "last_comment");
		});
		s.on("GET", "/api/product/comments", true, c -> page(comments(k -> k.path("idProduct").asLong()
				== c.queryLong("product_id")), c, "last_comment"));
		s.on("GET", "/api/account/count_new_comment", true, c -> unread(c).size());
		s.on("POST", "/api/account/clear_unreaded_new_comment", true, c -> {
			unread(c).forEach(k -> k.put("unread", false));
			return null;
		});
	}

	private boolean customer(Call c, ObjectNode order) {
		return order.path("idCustomer").asLong() == c.myId();
	}

	private boolean seller(Call c, ObjectNode order) {
		ObjectNode shop = s.get("shops", order.path("idShop").asLong());
		return shop != null && shop.path("ownerIdAccount").asLong() == c.myId();
	}

	/** Orders, after canceling those left unpaid past the pay window. */
	private List<ObjectNode> orders(Predicate<ObjectNode> test) {
		long now = System.currentTimeMillis();
		for (ObjectNode o : s.find("orders", o -> o.path("orderStatus").asInt() == 1
				&& now - o.path("dateAdded").asLong() > PAY_WINDOW))
			step(o, 0);
		return s.find("orders", test);
	}

	/** An order that the account placed or that its shop received. */
	private ObjectNode visible(Call c, long id) {
		List<ObjectNode> found = orders(o -> id(o) == id && (customer(c, o) || seller(c, o)));
		if (found.isEmpty())
			throw fail(404, "no order " + id);
		return found.get(0);
	}

	private ObjectNode out(ObjectNode order) {
		ObjectNode out = order.deepCopy();
		out.set("customerProfile", s.profile(s.get("accounts", order.path("idCustomer").asLong())));
		return out;
	}

	private List<ObjectNode> outAll(List<ObjectNode> orders) {
		return orders.stream().map(this::out).collect(Collectors.toList());
	}

	/** Records the new status as a history step; leaving for canceled or refused puts the stock back. */
	private void step(ObjectNode order, int status) {
		order.put("orderStatus", status);
		s.insert("history", obj("idOrder", id(order), "orderStatus", status, "dateAdded", System.currentTimeMillis()));
		if (status == 0 || status == 7)
			for (JsonNode d : order.path("orderDetails")) {
				ObjectNode p = s.get("products", d.path("idProduct").asLong());
				if (p != null)
					p.put("saleQuantity", p.path("saleQuantity").asLong() - d.path("productQuantity").asLong());
			}
	}

	/**
	 * The order that the cart of a shop makes. A preview prices the products alone; a new order adds
	 * the delivery fee for an address (idAddress above 0), else it is picked up at the shop. An
	 * online order waits for payment (1), an offline one goes straight to the shop (2).
	 */
	private Object draft(Call c, boolean place) {
		ObjectNode shop = s.need("shops", c.longValue("idShop"));
		if (shop.path("status").asInt() != 2)
			throw fail(510, "the shop is not open");
		ArrayNode details = ApiServer.JSON.createArrayNode();
		double total = 0;
		for (ObjectNode line : s.shops.cart(c.me, id(shop))) {
			ObjectNode p = s.get("products", line.path("idProduct").asLong());
			long quantity = line.path("quantity").asLong();
			if (p == null || p.path("status").asInt() != 2)
				continue;
			if (place && quantity > Shops.available(p))
				throw fail(0x204, "insufficient stock of " + p.path("productName").asText());
			details.add(obj("detailType", "product", "idProduct", id(p), "productName", p.path("productName"),
					"productPrice", p.path("price"), "productQuantity", quantity, "productImageUrl", p.path("coverImageUrl"),
					"idShop", id(shop), "idCustomer", c.myId()));
			total += p.path("price").asDouble() * quantity;
		}
		String payment = c.text("paymentType");
		ObjectNode order = obj("idShop", id(shop), "idCustomer", c.myId(), "paymentType", payment,
				"dateAdded", System.currentTimeMillis(), "orderDetails", details, "totalPaid", total);
		if (!place)
			return out(order);
		if (details.size() == 0)
			throw fail(400, "the cart of this shop is empty");
		JsonNode delivery = shop.path("shopExtension").path("delivery");
		int ways = delivery.path("deliveryType").asInt(3);
		long addressId = c.longValue("idAddress");
		if (addressId > 0) {
			ObjectNode address = s.get("addresses", addressId);
			if (address == null || address.path("idAccount").asLong() != c.myId())
				throw fail(404, "no address " + addressId);
			if ((ways & 1) == 0)
				throw fail(400, "this shop does not deliver");
			if (address.has("latitude") && address.path("latitude").asDouble() != -1
					&& ApiServer.distance(address.path("latitude").asDouble(), address.path("longitude").asDouble(),
					shop.path("latitude").asDouble(), shop.path("longitude").asDouble()) >= delivery.path("distance").asLong() * 1000)
				throw fail(400, "the address is beyond the shop's delivery range");
			double fee = delivery.path("price").asDouble();
			details.add(obj("detailType", "delivery", "productName", "delivery", "productPrice", fee,
					"productQuantity", 1, "idShop", id(shop), "idCustomer", c.myId()));
			total += fee;
			order.set("deliveryAddress", address.deepCopy());
		} else if ((ways & 2) == 0)
			throw fail(400, "this shop offers no self pickup");
		order.put("idAddress", addressId > 0 ? addressId : -1).put("totalPaid", total)
				.put("orderCustomerComment", c.text("orderCustomerComment")).put("shipTime", c.longValue("shipTime"));
		s.insert("orders", order);
		for (JsonNode d : details) {
			((ObjectNode) d).put("idOrder", id(order)).put("id", id(s.insert("details", obj())));
			ObjectNode p = s.get("products", d.path("idProduct").asLong());
			if (p != null)
				p.put("saleQuantity", p.path("saleQuantity").asLong() + d.path("productQuantity").asLong());
		}
		s.shops.cart(c.me, id(shop)).forEach(l -> s.delete("carts", id(l)));
		step(order, payment.equals("online") ? 1 : 2);
		return out(order);
	}

	private Object move(Call c, boolean sellerOnly, int from, int to) {
		ObjectNode order = visible(c, c.longValue("idOrder"));
		if (sellerOnly && !seller(c, order) || order.path("orderStatus").asInt() != from)
			throw fail(400, "the order can't go from status " + order.path("orderStatus").asInt() + " to " + to);
		step(order, to);
		return null;
	}

	/** The shop refuses a confirmed order (7); the customer cancels an unpaid one (0). */
	private Object refuse(Call c) {
		ObjectNode order = visible(c, c.longValue("idOrder"));
		int status = order.path("orderStatus").asInt();
		if (seller(c, order) && status == 2)
			step(order, 7);
		else if (customer(c, order) && status == 1)
			step(order, 0);
		else
			throw fail(400, "the order can't be refused in status " + status);
		return null;
	}

	private ObjectNode unpaid(Call c) {
		ObjectNode order = visible(c, c.longValue("idOrder"));
		if (!customer(c, order) || order.path("orderStatus").asInt() != 1)
			throw fail(400, "the order is not waiting for this account's payment");
		return order;
	}

	/** The pay order of the payment service: a prepay id and the signed fields that the app's WeChat call takes. */
	private Object payWeixin(Call c) throws Exception {
		ObjectNode order = unpaid(c);
		// The prepay id is made up locally, whereas WeChat Pay hands one out from its unified
		// order call, so the WeChat app can't pay against it; only payconfirm, given this same id,
		// moves the order on.
		String prepay = "wx" + ApiServer.hex(14);
		s.table("payments").put(id(order), obj("prepayid", prepay, "idDevice", c.text("idDevice")));
		ObjectNode pay = obj("appid", WX_APP_ID, "noncestr", ApiServer.hex(16), "package", "Sign=WXPay",
				"partnerid", WX_PARTNER, "prepayid", prepay, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		StringBuilder text = new StringBuilder();
		pay.properties().forEach(e -> text.append(e.getKey()).append('=').append(e.getValue().asText()).append('&'));
		byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=" + WX_KEY).getBytes(StandardCharsets.UTF_8));
		StringBuilder sign = new StringBuilder();
		for (byte b : md5)
			sign.append(String.format("%02X", b));
		return pay.put("paySign", sign.toString()).put("idOrder", id(order));
	}

	private Object payConfirm(Call c) {
		ObjectNode order = unpaid(c);
		ObjectNode payment = s.get("payments", id(order));
		if (payment == null || !payment.path("prepayid").asText().equals(c.text("prepayId")))
			throw fail(400, "unknown prepay id for order " + id(order));
		step(order, 2);
		return obj("status", 2);
	}

	/** One comment per product of a finished order, by its customer, rated 1 to 5. */
	private Object comment(Call c) {
		ObjectNode order = visible(c, c.longValue("idOrder"));
		long product = c.longValue("idProduct");
		int rating = c.body.path("rating").asInt();
		if (!customer(c, order) || order.path("orderStatus").asInt() != 6)
			throw fail(400, "only the customer of a finished order comments on it");
		if (order.path("orderDetails").findValues("idProduct").stream().noneMatch(p -> p.asLong() == product))
			throw fail(400, "product " + product + " is not in order " + id(order));
		if (rating < 1 || rating > 5)
			throw fail(400, "rating runs from 1 to 5");
		if (!comments(k -> k.path("idOrder").asLong() == id(order) && k.path("idProduct").asLong() == product).isEmpty())
			throw fail(409, "already commented");
		ObjectNode p = s.get("products", product), shop = s.get("shops", order.path("idShop").asLong());
		s.insert("comments", obj("idAccount", c.myId(), "idOrder", id(order), "idProduct", product, "idShop", id(shop),
				"content", c.text("content"), "rating", rating, "dateAdded", System.currentTimeMillis(), "unread", true,
				"productImageUrl", p == null ? null : p.path("coverImageUrl")));
		if (p != null)
			p.put("commentsCount", p.path("commentsCount").asLong() + 1);
		List<ObjectNode> all = comments(k -> k.path("idShop").asLong() == id(shop));
		shop.put("commentsCount", all.size()).put("rating", all.stream().mapToInt(k -> k.path("rating").asInt()).average().orElse(0));
		return null;
	}

	/** CommentModels, each with its author's profile. */
	private List<ObjectNode> comments(Predicate<ObjectNode> test) {
		return s.find("comments", test).stream().map(k -> k.deepCopy().set("customerProfile",
				s.profile(s.get("accounts", k.path("idAccount").asLong())))).map(ObjectNode.class::cast).collect(Collectors.toList());
	}

	private List<ObjectNode> unread(Call c) {
		ObjectNode shop = s.shopOf(c.me);
		return shop == null ? List.of() : s.find("comments", k -> k.path("idShop").asLong() == id(shop) && k.path("unread").asBoolean());
	}
}
