// Stands in for the app's server: one request to it, and the envelopes of its replies.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The request envelope (MoguData / MoguPageData as the app sends it: data, currentPage,
 * perPageCount) and the replies (statuscode, message, data, and on paged paths currentPage and
 * perPageCount). The app URL-encodes its free text before sending and never decodes what it
 * shows, so text fields of data are decoded here; picture fields are left for Store.pictures.
 */
final class Call {

    static final int OK = 200;
    static final int FAILED = 500;

    /** Fields that are sent as typed (or are secrets compared as sent), never URL-decoded. */
    private static final Set<String> RAW = new HashSet<>(Arrays.asList("username", "password",
            "phone", "tel", "deviceId", "devicePwd", "newDevicePwd", "chptcha", "imsi", "iccid",
            "channelId", "pushChannelId", "pushUserId", "command", "phone_type"));

    /** Picture fields: Base64 pictures (URL-encoded, comma-separated) or URLs already served. */
    static final Set<String> PICTURES = new HashSet<>(Arrays.asList("img", "logo", "bgImg",
            "backgroundImgs", "idcardImg", "licenseImgs", "licenseImg", "contentImg", "imgs"));

    final Store store;
    final JsonObject body;
    /** The request's data, text decoded; an empty object when the request has none. */
    final JsonObject data;

    Call(Store store, JsonObject body) {
        this.store = store;
        this.body = body;
        JsonElement d = body.get("data");
        this.data = d != null && d.isJsonObject() ? decode(d.getAsJsonObject()) : new JsonObject();
    }

    private static JsonObject decode(JsonObject in) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !RAW.contains(e.getKey())
                    && !PICTURES.contains(e.getKey())) {
                out.addProperty(e.getKey(), urlDecode(v.getAsString()));
            } else if (v.isJsonObject()) {
                out.add(e.getKey(), decode(v.getAsJsonObject()));
            } else {
                out.add(e.getKey(), v);
            }
        }
        return out;
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String str(String key) {
        return Store.str(data, key);
    }

    Integer integer(String key) {
        return Store.integer(data, key);
    }

    double dbl(String key) {
        return Store.dbl(data, key);
    }

    /** 1-based page asked for; a missing or non-positive page is the first. */
    int page() {
        Integer p = Store.integer(body, "currentPage");
        return p == null || p < 1 ? 1 : p;
    }

    int perPage(int fallback) {
        Integer n = Store.integer(body, "perPageCount");
        return n == null || n < 1 ? fallback : n;
    }

    static JsonObject envelope(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", code);
        reply.addProperty("message", message);
        return reply;
    }

    JsonObject ok(String message, JsonElement data) {
        return reply(OK, message, data);
    }

    JsonObject fail(String message) {
        return reply(FAILED, message, null);
    }

    JsonObject reply(int code, String message, JsonElement data) {
        JsonObject reply = envelope(code, message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    /** One page of the list, as currentPage and perPageCount ask (10 when the count is absent). */
    JsonObject page(String message, List<JsonObject> all) {
        int page = page();
        int per = perPage(10);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < all.size() && i < page * per; i++) {
            items.add(all.get(i));
        }
        JsonObject reply = ok(message, items);
        reply.add("currentPage", new JsonPrimitive(page));
        reply.add("perPageCount", new JsonPrimitive(per));
        return reply;
    }
}
