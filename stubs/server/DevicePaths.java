// Stands in for the app's server: GPS anti-theft devices, their binding, safe range, traces and
// commands, and the fixes the devices report.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static server.Store.dbl;
import static server.Store.integer;
import static server.Store.intOr;
import static server.Store.same;
import static server.Store.str;

/**
 * A device is known by two ids: "deviceId", the string it is bound with (scanned as
 * deviceId|devicePwd|type), and "id", the number the app keeps in GPSSetting and sends back as
 * Device.id / DeviceProtect.deviceId / GPSDataTemp.deviceId. The first user bound to a device is
 * its host.
 */
final class DevicePaths {

    private DevicePaths() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("device/findDevice.json", c -> {
            Integer userId = c.integer("id");
            JsonArray devices = new JsonArray();
            for (JsonObject b : store.where("deviceUsers", b -> same(integer(b, "userId"), userId))) {
                JsonObject device = store.get("devices", integer(b, "deviceId"));
                if (device != null) {
                    devices.add(device(store, device, userId));
                }
            }
            return c.ok("查询成功", devices);
        });
        routes.put("device/bindingDevice.json", c -> {
            String deviceId = c.str("deviceId");
            JsonObject device = store.first("devices", d -> deviceId != null && deviceId.equals(str(d, "deviceId")));
            if (device == null) {
                return c.fail("设备不存在");
            }
            if (!String.valueOf(str(device, "devicePwd")).equals(c.str("devicePwd"))) {
                return c.fail("设备密码错误");
            }
            if (c.str("type") != null && str(device, "type") != null && !c.str("type").equals(str(device, "type"))) {
                return c.fail("设备类型不符");
            }
            Integer userId = c.integer("userId");
            if (store.get("users", userId) == null) {
                return c.fail("用户不存在");
            }
            boolean bound = binding(store, device, userId) != null;
            bind(store, device, userId);
            return c.ok(bound ? "设备已绑定" : "绑定成功", device(store, device, userId));
        });
        routes.put("device/findDeviceDetail.json", c -> {
            JsonObject device = store.get("devices", c.integer("id"));
            if (device == null) {
                return c.fail("设备不存在");
            }
            Integer userId = c.integer("userId");
            JsonObject user = store.get("users", userId);
            // 1088: the user has no phone bound yet (warnings by SMS need one); the detail comes
            // along all the same.
            if (user == null || str(user, "phone") == null || str(user, "phone").isEmpty()) {
                return c.reply(1088, "请先绑定手机号", domain(store, device, userId));
            }
            return c.reply(Call.OK, "查询成功", domain(store, device, userId));
        });
        routes.put("device/deviceWarnSetting.json", c -> {
            JsonObject device = store.get("devices", c.integer("deviceId"));
            JsonObject b = device == null ? null : binding(store, device, c.integer("userId"));
            if (b == null) {
                return c.fail("未绑定该设备");
            }
            b.addProperty("warntype", intOr(c.data, "warntype", 0));
            return c.ok("设置成功", null);
        });
        routes.put("protect/updateCommand.json", c -> {
            JsonObject device = store.get("devices", c.integer("id"));
            if (device == null) {
                return c.fail("设备不存在");
            }
            device.addProperty("command", c.str("command"));
            device.addProperty("updateTime", Store.now());
            return c.ok("指令已发送", null);
        });
        routes.put("protect/queryProtectOpen.json", c -> protectReply(c, false));
        routes.put("protect/queryProtect.json", c -> protectReply(c, true));
        routes.put("protect/openGps.json", c -> {
            JsonObject device = store.get("devices", c.integer("deviceId"));
            if (device == null) {
                return c.fail("设备不存在");
            }
            device.addProperty("onOff2", intOr(device, "onOff2", 0) | 1);
            JsonObject p = protectView(store, device, armed(store, device));
            // The centre offered for the safe range is where the device is, or else where the
            // phone said it is.
            if (!device.has("_lat")) {
                p.addProperty("latitude", c.dbl("latitude"));
                p.addProperty("longitude", c.dbl("longitude"));
            }
            if (c.integer("scope") != null) {
                p.addProperty("scope", c.integer("scope"));
            }
            return c.ok("查询成功", p);
        });
        routes.put("protect/startProtect.json", c -> {
            JsonObject device = store.get("devices", c.integer("deviceId"));
            if (device == null) {
                return c.fail("设备不存在");
            }
            for (JsonObject old : store.where("protects", p -> same(integer(p, "deviceId"), integer(device, "id")))) {
                old.addProperty("status", 1);
            }
            JsonObject protect = new JsonObject();
            protect.addProperty("deviceId", integer(device, "id"));
            protect.addProperty("userId", c.integer("userId"));
            protect.addProperty("scope", c.integer("scope") == null ? 100 : c.integer("scope"));
            protect.addProperty("latitude", c.dbl("latitude"));
            protect.addProperty("longitude", c.dbl("longitude"));
            protect.addProperty("address", c.str("address"));
            protect.addProperty("status", 0);
            protect.addProperty("updateTime", Store.now());
            store.insert("protects", protect);
            device.addProperty("onOff", 1);
            return c.ok("防护已开启", protectView(store, device, protect));
        });
        routes.put("protect/endProtect.json", c -> {
            JsonObject device = store.get("devices", c.integer("deviceId"));
            if (device == null) {
                return c.fail("设备不存在");
            }
            for (JsonObject p : store.where("protects", p -> same(integer(p, "deviceId"), integer(device, "id")))) {
                p.addProperty("status", 1);
                p.addProperty("updateTime", Store.now());
            }
            device.addProperty("onOff", 0);
            return c.ok("防护已解除", null);
        });
        routes.put("protect/queryDeviceTrace.json", c -> {
            JsonObject trace = store.get("traces", c.integer("id"));
            if (trace == null) {
                return c.fail("轨迹不存在");
            }
            // currentPage is a cursor here: the points the app already has. The reply carries
            // the points after it and the new cursor.
            JsonArray points = trace.getAsJsonArray("_points");
            Integer from = integer(c.body, "currentPage");
            JsonArray fresh = new JsonArray();
            for (int i = from == null || from < 0 ? 0 : from; i < points.size(); i++) {
                fresh.add(points.get(i).deepCopy());
            }
            JsonObject lbs = new JsonObject();
            lbs.addProperty("id", integer(trace, "id"));
            lbs.addProperty("deviceId", integer(trace, "deviceId"));
            lbs.addProperty("status", integer(trace, "status"));
            lbs.add("coordinateList", fresh);
            JsonObject reply = c.ok("查询成功", lbs);
            reply.addProperty("currentPage", points.size());
            return reply;
        });
        routes.put("protect/endTrace.json", c -> {
            JsonObject trace = store.get("traces", c.integer("id"));
            if (trace == null) {
                return c.fail("轨迹不存在");
            }
            trace.addProperty("status", 1);
            JsonObject v = new JsonObject();
            v.addProperty("id", integer(trace, "id"));
            v.addProperty("deviceId", integer(trace, "deviceId"));
            v.addProperty("status", 1);
            return c.ok("已结束跟踪", v);
        });
    }

    static JsonObject binding(Store store, JsonObject device, Integer userId) {
        return store.first("deviceUsers", b -> same(integer(b, "deviceId"), integer(device, "id"))
                && same(integer(b, "userId"), userId));
    }

    private static void bind(Store store, JsonObject device, Integer userId) {
        if (binding(store, device, userId) == null) {
            JsonObject b = new JsonObject();
            b.addProperty("deviceId", integer(device, "id"));
            b.addProperty("userId", userId);
            // Warnings by push until the user chooses otherwise.
            b.addProperty("warntype", 1);
            store.insert("deviceUsers", b);
        }
    }

    private static List<JsonObject> bindings(Store store, JsonObject device) {
        return store.where("deviceUsers", b -> same(integer(b, "deviceId"), integer(device, "id")));
    }

    /** The device as the app's Device bean reads it: userId is the host, warntype the asker's. */
    private static JsonObject device(Store store, JsonObject device, Integer userId) {
        JsonObject v = Store.view(device);
        List<JsonObject> bindings = bindings(store, device);
        if (!bindings.isEmpty()) {
            v.addProperty("userId", integer(bindings.get(0), "userId"));
        }
        JsonObject mine = binding(store, device, userId);
        v.addProperty("warntype", mine == null ? 0 : intOr(mine, "warntype", 0));
        if (device.has("_fixTime")) {
            v.addProperty("updateTime", str(device, "_fixTime"));
        }
        return v;
    }

    /** DeviceUserDomain: the device and its users, the host first. */
    private static JsonObject domain(Store store, JsonObject device, Integer userId) {
        JsonObject domain = new JsonObject();
        domain.add("device", device(store, device, userId));
        JsonArray users = new JsonArray();
        for (JsonObject b : bindings(store, device)) {
            JsonObject user = store.userView(integer(b, "userId"), userId);
            if (user != null) {
                users.add(user);
            }
        }
        domain.add("userList", users);
        return domain;
    }

    private static JsonObject armed(Store store, JsonObject device) {
        return store.first("protects", p -> same(integer(p, "deviceId"), integer(device, "id")) && intOr(p, "status", 1) == 0);
    }

    /**
     * DeviceProtect for the device: the armed record (status 0) with its centre, or status 1 with
     * the device's last position. updateTime is the time of the device's last fix.
     */
    private static JsonObject protectView(Store store, JsonObject device, JsonObject protect) {
        JsonObject v = protect != null ? Store.view(protect) : new JsonObject();
        if (protect == null) {
            v.addProperty("id", 0);
            v.addProperty("deviceId", integer(device, "id"));
            v.addProperty("status", 1);
            v.addProperty("latitude", dbl(device, "_lat"));
            v.addProperty("longitude", dbl(device, "_lng"));
            List<JsonObject> bindings = bindings(store, device);
            if (!bindings.isEmpty()) {
                v.addProperty("userId", integer(bindings.get(0), "userId"));
            }
        }
        if (device.has("_fixTime")) {
            v.addProperty("updateTime", str(device, "_fixTime"));
        }
        return v;
    }

    /** queryProtectOpen answers the safe range; queryProtect (live follow) where the device is now. */
    private static JsonObject protectReply(Call c, boolean devicePosition) {
        JsonObject device = c.store.get("devices", c.integer("deviceId"));
        if (device == null) {
            return c.fail("设备不存在");
        }
        JsonObject p = protectView(c.store, device, armed(c.store, device));
        if (devicePosition && device.has("_lat")) {
            p.addProperty("latitude", dbl(device, "_lat"));
            p.addProperty("longitude", dbl(device, "_lng"));
        }
        return c.ok("查询成功", p);
    }

    /** See StandInServer.reportDeviceFix. */
    static void reportFix(Store store, String deviceId, double lat, double lng, int battery) {
        JsonObject device = store.first("devices", d -> deviceId.equals(str(d, "deviceId")));
        if (device == null) {
            throw new IllegalArgumentException("no device " + deviceId);
        }
        String now = Store.now();
        device.addProperty("_lat", lat);
        device.addProperty("_lng", lng);
        device.addProperty("_fixTime", now);
        device.addProperty("soc", battery);
        device.addProperty("onOff2", intOr(device, "onOff2", 0) | 2);
        Integer id = integer(device, "id");
        for (JsonObject ride : store.where("rides", r -> intOr(r, "type", 0) == 2 && same(integer(r, "deviceId"), id)
                && intOr(r, "status", 0) == 0)) {
            ride.getAsJsonArray("_points").add(Store.point(lat, lng));
        }
        JsonObject protect = armed(store, device);
        boolean outside = protect != null
                && Store.metres(dbl(protect, "latitude"), dbl(protect, "longitude"), lat, lng) > intOr(protect, "scope", 100);
        JsonObject trace = store.first("traces", t -> same(integer(t, "deviceId"), id) && intOr(t, "status", 1) == 0);
        if (trace == null && outside) {
            trace = new JsonObject();
            trace.addProperty("deviceId", id);
            trace.addProperty("status", 0);
            trace.add("_points", new JsonArray());
            store.insert("traces", trace);
            alarm(store, device, integer(trace, "id"));
        }
        if (trace != null) {
            trace.getAsJsonArray("_points").add(Store.point(lat, lng));
        }
    }

    /** The push each bound user would get when the device leaves its safe range (Type 1: follow). */
    private static void alarm(Store store, JsonObject device, Integer traceId) {
        String text = "设备" + str(device, "deviceId") + "已离开安全范围";
        for (JsonObject b : bindings(store, device)) {
            Integer userId = integer(b, "userId");
            JsonObject push = new JsonObject();
            push.addProperty("type", 1);
            push.addProperty("traceId", traceId);
            push.addProperty("warntype", intOr(b, "warntype", 0));
            push.addProperty("boby", text);
            store.pushes.put(userId, push.toString());
            System.out.println("push to user " + userId + ": " + push);
            JsonObject message = new JsonObject();
            message.addProperty("userId", userId);
            message.addProperty("title", "防盗报警");
            message.addProperty("content", text);
            store.insert("messages", message);
        }
    }
}
