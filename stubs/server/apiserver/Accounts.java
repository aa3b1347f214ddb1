// A stand-in for the shop's API server (see ApiServer): accounts with SMS verify codes (printed on
// the console, as the SMS gateway would send them), sessions, profiles, addresses, feedback and
// the preparing of file uploads.
package apiserver;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.id;
import static apiserver.ApiServer.obj;

import apiserver.ApiServer.Call;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;

final class Accounts {

	private static final String[] ADDRESS_FIELDS = {"title", "name", "address1", "address2", "phone", "idCity",
			"cityName", "latitude", "longitude"};

	private final ApiServer s;

	/** "phone/verifyType" -> the code last sent for it; a code is used once. */
	private final Map<String, String> codes = new HashMap<>();

	Accounts(ApiServer s) {
		this.s = s;
		s.on("POST", "/api/fn/send_verifycode", false, this::sendCode);
		s.on("POST", "/api/account/register", false, this::register);
		s.on("POST", "/api/account/login", false, this::login);
		s.on("POST", "/api/account/logout", true, c -> {
			c.session.put("active", false);
			return null;
		});
		s.on("POST", "/api/account/change_password", true, this::changePassword);
		s.on("POST", "/api/account/reset_password", false, this::resetPassword);
		s.on("POST", "/api/account/post_feedback", true, this::feedback);
		s.on("GET", "/api/profile/my_profile", true, c -> s.profile(c.me));
		s.on("POST", "/api/profile/update", true, this::updateProfile);
		s.on("POST", "/api/profile/update_avatar", true, this::updateAvatar);
		s.on("GET", "/api/profile/my_address", true, c -> s.find("addresses", a -> mine(c, a)));
		s.on("POST", "/api/profile/add_address", true, this::saveAddress);
		s.on("POST", "/api/profile/remove_address", true, c -> {
			s.delete("addresses", id(address(c, c.longValue("idAddress"))));
			return null;
		});
		s.on("POST", "/api/profile/set_customer_default_address", true, this::defaultAddress);
		s.on("POST", "/api/file/create_upload", true, this::createUpload);
	}

	private ObjectNode byPhone(String phone) {
		return s.find("accounts", a -> a.path("mobilePhone").asText().equals(phone)).stream().findFirst().orElse(null);
	}

	private Object sendCode(Call c) {
		String phone = c.text("mobilePhone"), type = c.text("verifyType");
		if (phone.isEmpty() || !(type.equals("register") || type.equals("resetPassword")))
			throw fail(400, "mobilePhone and verifyType (register or resetPassword) are needed");
		boolean known = byPhone(phone) != null;
		if (type.equals("register") && known)
			throw fail(450, "this phone is already registered");
		if (type.equals("resetPassword") && !known)
			throw fail(404, "this phone is not registered");
		String code = String.format("%06d", ApiServer.RANDOM.nextInt(1000000));
		codes.put(phone + "/" + type, code);
		s.sendSms(phone, "Hohoda verify code " + code + " (" + type + ")");
		return null;
	}

	private void useCode(Call c, String type) {
		String key = c.text("mobilePhone") + "/" + type;
		if (!c.text("verifyCode").equals(codes.get(key)))
			throw fail(507, "wrong verify code");
		codes.remove(key);
	}

	private Object register(Call c) {
		String phone = c.text("mobilePhone");
		if (phone.isEmpty() || c.text("password").isEmpty())
			throw fail(400, "mobilePhone and password are needed");
		if (byPhone(phone) != null)
			throw fail(503, "this phone is already registered");
		useCode(c, "register");
		return s.profile(s.insert("accounts", obj("mobilePhone", phone, "password", c.text("password"),
				"nickname", c.text("nickname"), "gender", 0)));
	}

	private Object login(Call c) {
		ObjectNode account = byPhone(c.text("accountLoginName"));
		if (account == null)
			throw fail(404, "this phone is not registered");
		if (!account.path("password").asText().equals(c.text("password")))
			throw fail(505, "wrong password");
		long sessionId;
		do
			sessionId = ApiServer.RANDOM.nextLong() & Long.MAX_VALUE;
		while (sessionId == 0 || s.get("sessions", sessionId) != null);
		s.table("sessions").put(sessionId, obj("idAccount", id(account), "active", true));
		return obj("accountId", id(account), "accountLoginName", account.path("mobilePhone").asText(),
				"nickname", account.path("nickname").asText(), "sessionId", sessionId);
	}

	private Object changePassword(Call c) {
		if (!c.me.path("password").asText().equals(c.text("oldPassword")))
			throw fail(505, "wrong old password");
		if (c.text("newPassword").isEmpty())
			throw fail(400, "newPassword is needed");
		c.me.put("password", c.text("newPassword"));
		return null;
	}

	private Object resetPassword(Call c) {
		ObjectNode account = byPhone(c.text("mobilePhone"));
		if (account == null)
			throw fail(404, "this phone is not registered");
		if (c.text("newPassword").isEmpty())
			throw fail(400, "newPassword is needed");
		useCode(c, "resetPassword");
		account.put("password", c.text("newPassword"));
		return null;
	}

	private Object feedback(Call c) {
		if (c.text("content").isEmpty())
			throw fail(400, "content is needed");
		s.insert("feedback", obj("idAccount", c.myId(), "content", c.text("content"), "mobilePhone",
				c.text("mobilePhone"), "email", c.text("email"), "dateAdded", System.currentTimeMillis()));
		return null;
	}

	private Object updateProfile(Call c) {
		if (c.has("nickname"))
			c.me.put("nickname", c.text("nickname"));
		if (c.has("gender"))
			c.me.put("gender", c.body.get("gender").asInt());
		if (c.has("defaultCityCode"))
			c.me.put("defaultCity", c.text("defaultCityCode"));
		return s.profile(c.me);
	}

	private Object updateAvatar(Call c) {
		ObjectNode item = s.get("uploads", c.longValue("idImage"));
		String url = s.fileUrl(c.longValue("idImage"));
		if (item == null || item.path("idAccount").asLong() != c.myId() || url == null)
			throw fail(404, "no uploaded image " + c.longValue("idImage"));
		c.me.put("avatarImageUrl", url);
		return s.profile(c.me);
	}

	private static boolean mine(Call c, ObjectNode row) {
		return row.path("idAccount").asLong() == c.myId();
	}

	private ObjectNode address(Call c, long id) {
		ObjectNode a = s.get("addresses", id);
		if (a == null || !mine(c, a))
			throw fail(404, "no address " + id);
		return a;
	}

	/** An id above 0 edits that address; otherwise a new one is added. Only one is the default. */
	private Object saveAddress(Call c) {
		ObjectNode a = c.longValue("id") > 0 ? address(c, c.longValue("id"))
				: s.insert("addresses", obj("idAccount", c.myId()));
		for (String key : ADDRESS_FIELDS)
			if (c.has(key))
				a.set(key, c.body.get(key));
		if (c.body.path("isDefault").asBoolean())
			makeDefault(c, id(a));
		else
			a.put("isDefault", false);
		return a;
	}

	/** Without idAddress no address stays the default. */
	private Object defaultAddress(Call c) {
		makeDefault(c, c.has("idAddress") ? id(address(c, c.longValue("idAddress"))) : 0);
		return null;
	}

	private void makeDefault(Call c, long id) {
		for (ObjectNode a : s.find("addresses", a -> mine(c, a)))
			a.put("isDefault", id(a) == id);
	}

	/** Hands out the key and one-time upload code that the uploader posts the file with. */
	private Object createUpload(Call c) {
		ObjectNode item = s.insert("uploads", obj("idAccount", c.myId(), "itemType", c.text("itemType"),
				"fileName", c.text("fileName"), "uploadCode", ApiServer.hex(16), "done", false));
		String ext = c.text("fileName").replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
		return item.put("idItem", id(item)).put("itemKey", "f" + id(item) + "-" + ApiServer.hex(6) + ext);
	}
}
