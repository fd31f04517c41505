// Stands in for the app's server: rides from the phone and from the GPS device, ride records,
// rankings and road books.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.dbl;
import static server.Store.integer;
import static server.Store.intOr;
import static server.Store.same;
import static server.Store.str;

/**
 * A ride row is what the app's GPSDataTemp reads (type 1 from the phone, 2 from the device;
 * status 0 while riding, 1 when finished; createTime its start and updateTime its end, in
 * milliseconds; km, cal, maxSpeed, minSpeed as the app sends them). Its points stay on the server
 * and go out as AmapLbs.coordinateList or GPSDataTemp.gpsData.
 */
final class RidePaths {

    private static final String[] STATS = {"cal", "km", "maxSpeed", "minSpeed", "centigrade", "cyclingTime"};

    private RidePaths() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("cycling/startCycling.json", RidePaths::startPhoneRide);
        routes.put("cycling/runCycling.json", c -> {
            JsonObject ride = store.get("rides", c.integer("orderId"));
            if (ride == null || intOr(ride, "status", 0) != 0) {
                return c.fail("骑行不存在");
            }
            addPoints(ride, c.data.get("coordinateList"));
            stats(ride, c.data);
            return c.ok("上传成功", lbs(ride));
        });
        routes.put("cycling/endCycling.json", RidePaths::endPhoneRide);
        routes.put("cycling/startDeviceCycling.json", RidePaths::startDeviceRide);
        routes.put("cycling/getCycleGPSData.json", c -> {
            JsonObject ride = store.get("rides", c.integer("id"));
            if (ride == null) {
                return c.fail("暂无数据");
            }
            JsonObject v = Store.view(ride);
            JsonArray points = ride.getAsJsonArray("_points");
            StringBuilder gpsData = new StringBuilder();
            for (JsonElement p : points) {
                if (gpsData.length() > 0) {
                    gpsData.append('|');
                }
                gpsData.append(p);
            }
            v.addProperty("gpsData", gpsData.toString());
            if (points.size() > 0) {
                v.add("coordinate", points.get(points.size() - 1).deepCopy());
            }
            return c.ok("查询成功", v);
        });
        routes.put("cycling/endDeviceCycling.json", c -> {
            JsonObject ride = store.get("rides", c.integer("id"));
            if (ride == null) {
                return c.fail("骑行不存在");
            }
            if (intOr(ride, "status", 0) == 0) {
                stats(ride, c.data);
                for (String key : new String[] {"startAddress", "endAddress"}) {
                    if (c.str(key) != null) {
                        ride.addProperty(key, c.str(key));
                    }
                }
                if (!finish(store, ride)) {
                    return c.reply(2021, "无效的骑行", null);
                }
            }
            return c.ok("骑行已结束", Store.view(ride));
        });
        routes.put("cycling/commitCyclingIMG.json", c -> {
            JsonObject ride = store.get("rides", c.integer("id"));
            if (ride == null) {
                return c.fail("骑行不存在");
            }
            store.merge(ride, picturesOnly(c.data));
            return c.ok("上传成功", Store.view(ride));
        });
        routes.put("cycling/queryCycling.json", c -> {
            Integer userId = c.integer("userId");
            Integer type = c.integer("type");
            List<JsonObject> rides = new ArrayList<>();
            for (JsonObject ride : store.rides(userId)) {
                if (type == null || same(integer(ride, "type"), type)) {
                    rides.add(0, Store.view(ride));
                }
            }
            return c.page("查询成功", rides);
        });
        routes.put("cycling/delCycle.json", c -> {
            JsonObject ride = store.get("rides", c.integer("id"));
            if (ride == null || !same(integer(ride, "userId"), c.integer("userId"))) {
                return c.fail("删除失败");
            }
            store.delete("rides", integer(ride, "id"));
            return c.ok("删除成功", Store.view(ride));
        });
        routes.put("cycling/queryGps.json", c -> {
            JsonObject ride = store.get("rides", c.integer("orderId"));
            return ride == null ? c.fail("暂无数据") : c.ok("查询成功", lbs(ride));
        });
        routes.put("cyclingOrder/getCyclingOrder.json", RidePaths::ranking);
        routes.put("cycleLine/create.json", c -> {
            if (store.get("users", c.integer("uid")) == null) {
                return c.fail("用户不存在");
            }
            JsonObject line = new JsonObject();
            line.addProperty("status", 0);
            store.merge(line, c.data, "loginUserId");
            store.insert("cycleLines", line);
            return c.ok("创建成功", line(store, line, c.integer("uid"), c));
        });
        routes.put("cycleLine/update.json", c -> {
            JsonObject line = store.get("cycleLines", c.integer("id"));
            if (line == null) {
                return c.fail("路书不存在");
            }
            store.merge(line, c.data, "uid", "loginUserId");
            line.addProperty("updateTime", Store.now());
            return c.ok("修改成功", line(store, line, integer(line, "uid"), c));
        });
        routes.put("cycleLine/del.json", c -> {
            JsonObject line = store.get("cycleLines", c.integer("id"));
            if (line == null || !same(integer(line, "uid"), c.integer("uid"))) {
                return c.fail("删除失败");
            }
            store.delete("cycleLines", integer(line, "id"));
            return c.ok("删除成功", line(store, line, c.integer("uid"), c));
        });
        routes.put("cycleLine/getCycleLineById.json", c -> {
            JsonObject line = store.get("cycleLines", c.integer("id"));
            return line == null ? c.fail("路书不存在") : c.ok("查询成功", line(store, line, c.integer("loginUserId"), c));
        });
        routes.put("cycleLine/getCycleLineListpage.json", c -> {
            Integer uid = c.integer("uid");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : store.where("cycleLines", l -> same(integer(l, "uid"), uid))) {
                lines.add(0, line(store, line, uid, c));
            }
            return c.page("查询成功", lines);
        });
        routes.put("cycleLine/getNearCycleLineListpage.json", c -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : store.rows("cycleLines")) {
                lines.add(line(store, line, c.integer("loginUserId"), c));
            }
            lines.sort(Comparator.comparingDouble(l -> dbl(l, "distances")));
            return c.page("查询成功", lines);
        });
        routes.put("cycleLine/addCycleLinePraise.json", c -> {
            Integer userId = c.integer("userId");
            Integer lineId = c.integer("lineId");
            if (store.get("cycleLines", lineId) == null) {
                return c.fail("路书不存在");
            }
            if (store.first("cycleLinePraises", p -> same(integer(p, "userId"), userId) && same(integer(p, "lineId"), lineId)) != null) {
                return c.ok("已经赞过", null);
            }
            JsonObject praise = new JsonObject();
            praise.addProperty("userId", userId);
            praise.addProperty("lineId", lineId);
            praise.addProperty("status", 0);
            store.insert("cycleLinePraises", praise);
            return c.ok("点赞成功", null);
        });
        routes.put("cycleLine/getInsert.json", c -> {
            Integer userId = c.integer("uid");
            Integer lineId = c.integer("id");
            if (store.get("cycleLines", lineId) == null) {
                return c.fail("路书不存在");
            }
            if (store.first("cycleLineCollects", p -> same(integer(p, "userid"), userId) && same(integer(p, "lineid"), lineId)) != null) {
                return c.ok("已经收藏", null);
            }
            JsonObject collect = new JsonObject();
            collect.addProperty("userid", userId);
            collect.addProperty("lineid", lineId);
            store.insert("cycleLineCollects", collect);
            return c.ok("收藏成功", null);
        });
    }

    // ---- rides ----

    private static JsonObject startPhoneRide(Call c) {
        Integer userId = c.integer("userId");
        if (c.store.get("users", userId) == null) {
            return c.fail("用户不存在");
        }
        JsonObject ride = newRide(userId, intOr(c.data, "type", 1));
        if (c.data.get("coordinate") != null && c.data.get("coordinate").isJsonObject()) {
            ride.getAsJsonArray("_points").add(c.data.get("coordinate").deepCopy());
        }
        if (c.str("address") != null) {
            ride.addProperty("startAddress", c.str("address"));
        }
        c.store.insert("rides", ride);
        return c.ok("骑行已开始", lbs(ride));
    }

    /**
     * Ends the ride with the last points and figures. Once ended, a second call (the app sends
     * the map screenshot that way) only keeps the picture. A ride of fewer than two points is
     * dropped and answered 2021.
     */
    private static JsonObject endPhoneRide(Call c) {
        JsonObject ride = c.store.get("rides", c.integer("orderId"));
        if (ride == null) {
            Integer userId = c.integer("userId");
            if (c.store.get("users", userId) == null) {
                return c.fail("骑行不存在");
            }
            ride = c.store.insert("rides", newRide(userId, 1));
        }
        if (intOr(ride, "status", 0) == 1) {
            c.store.merge(ride, picturesOnly(c.data));
            return c.ok("上传成功", lbs(ride));
        }
        addPoints(ride, c.data.get("coordinateList"));
        stats(ride, c.data);
        if (c.str("address") != null) {
            ride.addProperty("endAddress", c.str("address"));
        }
        c.store.merge(ride, picturesOnly(c.data));
        if (!finish(c.store, ride)) {
            return c.reply(2021, "无效的骑行", null);
        }
        return c.ok("骑行已保存", lbs(ride));
    }

    private static JsonObject startDeviceRide(Call c) {
        JsonObject device = c.store.get("devices", c.integer("deviceId"));
        Integer userId = c.integer("userId");
        if (device == null || DevicePaths.binding(c.store, device, userId) == null) {
            return c.fail("未绑定该设备");
        }
        if (!device.has("_lat")) {
            return c.fail("设备未定位");
        }
        // A device ride that was never ended is dropped when the device starts a new one.
        for (JsonObject old : c.store.where("rides", r -> same(integer(r, "deviceId"), integer(device, "id"))
                && intOr(r, "status", 0) == 0)) {
            c.store.delete("rides", integer(old, "id"));
        }
        JsonObject ride = newRide(userId, 2);
        ride.addProperty("deviceId", integer(device, "id"));
        JsonObject fix = Store.point(dbl(device, "_lat"), dbl(device, "_lng"));
        ride.getAsJsonArray("_points").add(fix);
        c.store.insert("rides", ride);
        JsonObject v = Store.view(ride);
        v.add("coordinate", fix.deepCopy());
        return c.ok("设备骑行已开始", v);
    }

    private static JsonObject newRide(Integer userId, int type) {
        JsonObject ride = new JsonObject();
        ride.addProperty("userId", userId);
        ride.addProperty("type", type);
        ride.addProperty("status", 0);
        ride.add("_points", new JsonArray());
        return ride;
    }

    private static void addPoints(JsonObject ride, JsonElement list) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement p : list.getAsJsonArray()) {
                if (p.isJsonObject()) {
                    ride.getAsJsonArray("_points").add(p.deepCopy());
                }
            }
        }
    }

    private static void stats(JsonObject ride, JsonObject data) {
        for (String key : STATS) {
            if (data.get(key) != null && !data.get(key).isJsonNull()) {
                ride.add(key, data.get(key).deepCopy());
            }
        }
    }

    private static JsonObject picturesOnly(JsonObject data) {
        JsonObject out = new JsonObject();
        if (data.get("img") != null && !data.get("img").isJsonNull()) {
            out.add("img", data.get("img"));
        }
        return out;
    }

    /** Marks the ride finished, or drops it when it has fewer than two points. */
    private static boolean finish(Store store, JsonObject ride) {
        JsonArray points = ride.getAsJsonArray("_points");
        if (points.size() < 2) {
            store.delete("rides", integer(ride, "id"));
            return false;
        }
        if (dbl(ride, "km") <= 0) {
            double metres = 0;
            for (int i = 1; i < points.size(); i++) {
                JsonObject a = points.get(i - 1).getAsJsonObject();
                JsonObject b = points.get(i).getAsJsonObject();
                metres += Store.metres(dbl(a, "x"), dbl(a, "y"), dbl(b, "x"), dbl(b, "y"));
            }
            ride.addProperty("km", Store.round2(metres / 1000));
        }
        for (String key : new String[] {"cal", "maxSpeed", "minSpeed"}) {
            if (!ride.has(key) || ride.get(key).isJsonNull()) {
                ride.addProperty(key, 0.0);
            }
        }
        ride.addProperty("status", 1);
        ride.addProperty("updateTime", Store.now());
        return true;
    }

    /** The ride as the app's AmapLbs reads it (userId as text; createTime left out, a Date there). */
    private static JsonObject lbs(JsonObject ride) {
        JsonObject v = new JsonObject();
        v.addProperty("id", integer(ride, "id"));
        v.addProperty("orderId", integer(ride, "id"));
        v.addProperty("userId", String.valueOf(integer(ride, "userId")));
        v.addProperty("type", integer(ride, "type"));
        v.addProperty("status", integer(ride, "status"));
        if (ride.has("deviceId")) {
            v.addProperty("deviceId", integer(ride, "deviceId"));
        }
        for (String key : STATS) {
            if (ride.has(key)) {
                v.add(key, ride.get(key).deepCopy());
            }
        }
        v.addProperty("startTime", str(ride, "createTime"));
        if (ride.has("updateTime")) {
            v.addProperty("endTime", str(ride, "updateTime"));
        }
        String address = str(ride, ride.has("endAddress") ? "endAddress" : "startAddress");
        if (address != null) {
            v.addProperty("address", address);
        }
        if (ride.has("img")) {
            v.addProperty("img", str(ride, "img"));
        }
        JsonArray points = ride.getAsJsonArray("_points");
        v.add("coordinateList", points.deepCopy());
        if (points.size() > 0) {
            v.add("coordinate", points.get(points.size() - 1).deepCopy());
        }
        return v;
    }

    /** Riders by distance ridden over the last week (W), month (M) or year (Y). */
    private static JsonObject ranking(Call c) {
        String type = c.str("type") == null ? "W" : c.str("type");
        long days = "Y".equals(type) ? 365 : "M".equals(type) ? 30 : 7;
        long since = System.currentTimeMillis() - days * 24 * 3600 * 1000;
        Map<Integer, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject ride : c.store.where("rides", r -> intOr(r, "status", 0) == 1)) {
            if (Long.parseLong(str(ride, "createTime")) < since) {
                continue;
            }
            Integer userId = integer(ride, "userId");
            JsonObject order = byUser.computeIfAbsent(userId, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("userId", k);
                o.addProperty("type", type);
                o.addProperty("cyclingCount", 0);
                o.addProperty("kms", 0.0);
                o.addProperty("cals", 0.0);
                o.addProperty("maxSpeed", 0.0);
                o.addProperty("_seconds", 0L);
                return o;
            });
            order.addProperty("cyclingCount", intOr(order, "cyclingCount", 0) + 1);
            order.addProperty("kms", dbl(order, "kms") + dbl(ride, "km"));
            order.addProperty("cals", dbl(order, "cals") + dbl(ride, "cal"));
            order.addProperty("maxSpeed", Math.max(dbl(order, "maxSpeed"), dbl(ride, "maxSpeed")));
            order.addProperty("_seconds", (long) dbl(order, "_seconds") + Store.rideSeconds(ride));
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : byUser.values()) {
            double hours = dbl(order, "_seconds") / 3600.0;
            JsonObject v = Store.view(order);
            v.addProperty("kms", Store.round2(dbl(order, "kms")));
            v.addProperty("cals", Store.round2(dbl(order, "cals")));
            v.addProperty("cyclingTimes", Store.round2(hours));
            v.addProperty("avgSpeed", hours > 0 ? Store.round2(dbl(order, "kms") / hours) : 0);
            v.add("user", c.store.userView(integer(order, "userId"), null));
            orders.add(v);
        }
        orders.sort(Comparator.comparingDouble(o -> -dbl(o, "kms")));
        return c.page("查询成功", orders);
    }

    // ---- road books ----

    /**
     * The road book as CycleLine reads it: its author's nickname, likes and collections, whether
     * the viewer liked (isNoPraise 1) or collected (isNoCollect 1) it, and distances, the km from
     * the asked position (startLatitude / startLongitude of the request) to its start.
     */
    private static JsonObject line(Store store, JsonObject line, Integer viewer, Call c) {
        JsonObject v = Store.view(line);
        Integer id = integer(line, "id");
        v.addProperty("nickname", store.nickname(integer(line, "uid")));
        v.addProperty("praise", store.where("cycleLinePraises", p -> same(integer(p, "lineId"), id)).size());
        v.addProperty("collect", store.where("cycleLineCollects", p -> same(integer(p, "lineid"), id)).size());
        v.addProperty("isNoPraise", store.first("cycleLinePraises", p -> same(integer(p, "lineId"), id)
                && same(integer(p, "userId"), viewer)) != null ? 1 : 0);
        v.addProperty("isNoCollect", store.first("cycleLineCollects", p -> same(integer(p, "lineid"), id)
                && same(integer(p, "userid"), viewer)) != null ? 1 : 0);
        if (c.data.has("startLatitude") && c.data.has("startLongitude")) {
            v.addProperty("distances", (float) Store.round2(Store.metres(c.dbl("startLatitude"), c.dbl("startLongitude"),
                    dbl(line, "startLatitude"), dbl(line, "startLongitude")) / 1000));
        }
        return v;
    }
}
