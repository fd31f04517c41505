// Stands in for the app's server: the state it keeps in memory, and the views of it that replies
// carry.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Tables of JSON rows keyed by generated ids. Row keys are the app's bean field names; keys that
 * start with "_" are kept by the server only and never leave it (see view).
 */
final class Store {

    final String baseUrl;
    /** Served files by name: uploaded pictures and released packages. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The last code made for each phone by sendsms/send.json. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The last push message made for each user id. */
    final Map<Integer, String> pushes = new HashMap<>();

    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Takes in what only the operator or a device creates: ads, events, packages, messages, devices. */
    void load(JsonObject data) {
        for (JsonElement e : array(data, "ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("img", pictures(str(ad, "img")));
            insert("ads", ad);
        }
        for (JsonElement e : array(data, "actives")) {
            JsonObject active = e.getAsJsonObject().deepCopy();
            active.addProperty("img", pictures(str(active, "img")));
            insert("actives", active);
        }
        for (JsonElement e : array(data, "packages")) {
            JsonObject pkg = e.getAsJsonObject().deepCopy();
            String name = str(pkg, "file");
            files.put(name, Base64.getMimeDecoder().decode(str(pkg, "content")));
            pkg.remove("content");
            pkg.remove("file");
            pkg.addProperty("packagePath", baseUrl + "files/" + name);
            insert("packages", pkg);
        }
        for (JsonElement e : array(data, "messages")) {
            insert("messages", e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : array(data, "devices")) {
            JsonObject device = e.getAsJsonObject().deepCopy();
            device.addProperty("soc", 0);
            device.addProperty("onOff", 0);
            device.addProperty("onOff2", 0);
            insert("devices", device);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- tables ----

    private Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds the row under a new id (set on the row) and stamps createTime when it has none. */
    JsonObject insert(String table, JsonObject row) {
        int id = counters.merge(table, 1, Integer::sum);
        row.addProperty("id", id);
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).put(id, row);
        return row;
    }

    JsonObject get(String table, Integer id) {
        return id == null ? null : table(table).get(id);
    }

    void delete(String table, Integer id) {
        table(table).remove(id);
    }

    List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table).values()) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** The row without the server's own "_" keys, safe to send. */
    static JsonObject view(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    /** Copies the request's non-null fields onto the row, pictures stored and turned into URLs. */
    void merge(JsonObject row, JsonObject data, String... skip) {
        List<String> skipped = List.of(skip);
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || key.startsWith("_") || skipped.contains(key) || e.getValue().isJsonNull()) {
                continue;
            }
            if (Call.PICTURES.contains(key) && e.getValue().isJsonPrimitive()) {
                String urls = pictures(e.getValue().getAsString());
                if (urls != null && !urls.isEmpty()) {
                    row.addProperty(key, urls);
                }
            } else {
                row.add(key, e.getValue().deepCopy());
            }
        }
    }

    // ---- pictures and files ----

    /**
     * Each comma-separated entry is a picture: URL-decoded as often as it was encoded, then either
     * Base64-decoded, stored and replaced by its URL under files/, or kept (a URL or a path).
     */
    String pictures(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (String part : value.split(",")) {
            String p = part.trim();
            while (p.contains("%")) {
                String decoded = Call.urlDecode(p);
                if (decoded.equals(p)) {
                    break;
                }
                p = decoded;
            }
            if (p.isEmpty()) {
                continue;
            }
            String url = p;
            // Only Base64 text is a picture to keep; URLs and file paths (with ':' or '.') stay.
            if (p.matches("[A-Za-z0-9+/=\\s]+")) {
                try {
                    byte[] bytes = Base64.getMimeDecoder().decode(p);
                    if (bytes.length == 0) {
                        continue;
                    }
                    url = storeFile(bytes);
                } catch (IllegalArgumentException e) {
                    url = p;
                }
            }
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(url);
        }
        return out.toString();
    }

    private String storeFile(byte[] bytes) {
        String ext = ".jpg";
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            ext = ".png";
        } else if (bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            ext = ".gif";
        }
        String name = (files.size() + 1) + ext;
        files.put(name, bytes);
        return baseUrl + "files/" + name;
    }

    // ---- users ----

    String nickname(Integer userId) {
        JsonObject user = get("users", userId);
        return user == null ? null : str(user, "nickname");
    }

    String avatar(Integer userId) {
        JsonObject user = get("users", userId);
        return user == null ? null : str(user, "img");
    }

    boolean follows(Integer uid, Integer whoid) {
        return first("fans", f -> same(integer(f, "uid"), uid) && same(integer(f, "whoid"), whoid)) != null;
    }

    /** Finished rides of the user. */
    List<JsonObject> rides(Integer userId) {
        return where("rides", r -> same(integer(r, "userId"), userId) && intOr(r, "status", 0) == 1);
    }

    /** Seconds between a ride's start and end. */
    static long rideSeconds(JsonObject ride) {
        return Math.max(0, (Long.parseLong(str(ride, "updateTime")) - Long.parseLong(str(ride, "createTime"))) / 1000);
    }

    /**
     * The user as the app's User bean reads it, with the totals of the user's rides (totalKM in
     * metres, totalTime in seconds), the follow counts, and attention = whether the viewer
     * follows this user.
     */
    JsonObject userView(Integer userId, Integer viewerId) {
        JsonObject user = get("users", userId);
        if (user == null) {
            return null;
        }
        JsonObject v = view(user);
        List<JsonObject> rides = rides(userId);
        double km = 0;
        double cal = 0;
        double max = 0;
        long seconds = 0;
        for (JsonObject ride : rides) {
            km += dbl(ride, "km");
            cal += dbl(ride, "cal");
            max = Math.max(max, dbl(ride, "maxSpeed"));
            seconds += rideSeconds(ride);
        }
        v.addProperty("rideCount", rides.size());
        v.addProperty("totalKM", Math.round(km * 1000));
        v.addProperty("totalTime", seconds);
        v.addProperty("totalCal", Math.round(cal));
        v.addProperty("maxSpeed", round2(max));
        v.addProperty("avgSpeed", seconds > 0 ? round2(km / (seconds / 3600.0)) : 0);
        v.addProperty("fans", where("fans", f -> same(integer(f, "whoid"), userId)).size());
        v.addProperty("friends", where("fans", f -> same(integer(f, "uid"), userId)).size());
        v.addProperty("attention", viewerId != null && follows(viewerId, userId) ? 1 : 0);
        v.addProperty("clubs", where("clubUsers", m -> same(integer(m, "uid"), userId)).size());
        v.addProperty("forumNum", where("forums", f -> same(integer(f, "userId"), userId)).size());
        // One point for each whole kilometre ridden, a level for each hundred points.
        int points = (int) km;
        JsonObject wealth = new JsonObject();
        wealth.addProperty("userid", userId);
        wealth.addProperty("points", points);
        wealth.addProperty("pointsCount", points);
        wealth.addProperty("level", 1 + points / 100);
        v.add("wealth", wealth);
        return v;
    }

    int level(Integer userId) {
        double km = 0;
        for (JsonObject ride : rides(userId)) {
            km += dbl(ride, "km");
        }
        return 1 + (int) km / 100;
    }

    // ---- JSON helpers ----

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static int intOr(JsonObject o, String key, int fallback) {
        Integer i = integer(o, key);
        return i == null ? fallback : i;
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return Double.parseDouble(e.getAsString());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean same(Integer a, Integer b) {
        return a != null && Objects.equals(a, b);
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Metres between two points on the earth. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static JsonObject point(double lat, double lng) {
        JsonObject c = new JsonObject();
        c.addProperty("x", lat);
        c.addProperty("y", lng);
        return c;
    }
}
