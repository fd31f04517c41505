// Stands in for the app's server: accounts, codes by SMS, follows, feedback, messages, updates,
// nearby people and ads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.integer;
import static server.Store.same;
import static server.Store.str;

final class AccountPaths {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** User fields a user may change through user/update.json. */
    private static final String[] EDITABLE = {"nickname", "signature", "address", "img", "bgImg", "sex",
            "weight", "birthday", "email"};

    private AccountPaths() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("user/register.json", AccountPaths::register);
        routes.put("user/login.json", AccountPaths::login);
        routes.put("user/personalInfo.json", c -> {
            JsonObject user = store.userView(c.integer("id"), c.integer("fansId"));
            return user == null ? c.fail("用户不存在") : c.ok("查询成功", user);
        });
        routes.put("user/update.json", AccountPaths::update);
        routes.put("sendsms/send.json", AccountPaths::sendSms);
        routes.put("sendsms/checkChptcha.json", AccountPaths::checkCode);
        routes.put("FansController/inserFans.json", AccountPaths::addFans);
        routes.put("FansController/cancelFans.json", AccountPaths::cancelFans);
        routes.put("FansController/queryToFansPage.json", c -> fans(c, "uid", "whoid"));
        routes.put("FansController/queryBeFansPage.json", c -> fans(c, "whoid", "uid"));
        routes.put("feedback/publish.json", c -> {
            if (c.str("content") == null || c.str("content").trim().isEmpty()) {
                return c.fail("反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("content", c.str("content"));
            feedback.addProperty("userId", c.integer("userId"));
            store.insert("feedback", feedback);
            return c.ok("感谢您的反馈", null);
        });
        routes.put("message/queryMessage.json", c -> {
            Integer uid = c.integer("id");
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject m : store.where("messages", m -> integer(m, "userId") == null || same(integer(m, "userId"), uid))) {
                JsonObject v = Store.view(m);
                // PushMessage reads createTime as a long.
                v.addProperty("createTime", Long.parseLong(str(m, "createTime")));
                messages.add(0, v);
            }
            return c.page("查询成功", messages);
        });
        routes.put("pkg/update.json", c -> {
            JsonObject newest = null;
            for (JsonObject p : store.rows("packages")) {
                String type = str(p, "phone_type");
                if (type.equals(c.str("phone_type"))
                        && (newest == null || Store.intOr(p, "versionId", 0) > Store.intOr(newest, "versionId", 0))) {
                    newest = p;
                }
            }
            return newest == null ? c.ok("当前已是最新版本", null) : c.ok("查询成功", Store.view(newest));
        });
        routes.put("nearbyUser/inNearby.json", AccountPaths::nearby);
        routes.put("ad/getAdBySeatId.json", c -> {
            Integer seat = c.integer("seatId");
            JsonArray ads = new JsonArray();
            for (JsonObject ad : store.where("ads", a -> same(integer(a, "seatId"), seat))) {
                ads.add(Store.view(ad));
            }
            return c.ok("查询成功", ads);
        });
    }

    private static JsonObject register(Call c) {
        String username = c.str("username");
        if (username == null || username.isEmpty() || c.str("password") == null) {
            return c.fail("账号和密码不能为空");
        }
        if (c.store.first("users", u -> username.equals(str(u, "username"))) != null) {
            return c.fail("该账号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("_password", c.str("password"));
        String nickname = c.str("nickname");
        user.addProperty("nickname", nickname == null || nickname.isEmpty() ? username : nickname);
        user.addProperty("sex", 0);
        user.addProperty("status", 0);
        terminals(user, c.data);
        c.store.insert("users", user);
        Integer id = integer(user, "id");
        return c.ok("注册成功", c.store.userView(id, id));
    }

    private static JsonObject login(Call c) {
        String username = c.str("username");
        String password = c.str("password");
        JsonObject user = c.store.first("users", u -> username != null && username.equals(str(u, "username"))
                && password != null && password.equals(str(u, "_password")));
        if (user == null) {
            return c.fail("账号或密码错误");
        }
        terminals(user, c.data);
        Integer id = integer(user, "id");
        return c.ok("登录成功", c.store.userView(id, id));
    }

    /** Keeps the push and terminal ids the app sends with register and login. */
    private static void terminals(JsonObject user, JsonObject data) {
        if (data.has("moguPushTerminalPo")) {
            user.add("_push", data.get("moguPushTerminalPo").deepCopy());
        }
        if (data.has("moguUserTerminalPo")) {
            user.add("_terminal", data.get("moguUserTerminalPo").deepCopy());
        }
    }

    private static JsonObject update(Call c) {
        Integer id = c.integer("id");
        JsonObject user = c.store.get("users", id);
        if (user == null) {
            return c.fail("用户不存在");
        }
        JsonObject changes = new JsonObject();
        for (String key : EDITABLE) {
            if (c.data.has(key) && !c.data.get(key).isJsonNull()
                    && !(c.data.get(key).isJsonPrimitive() && c.data.get(key).getAsString().isEmpty())) {
                changes.add(key, c.data.get(key));
            }
        }
        c.store.merge(user, changes);
        return c.ok("修改成功", c.store.userView(id, id));
    }

    private static JsonObject sendSms(Call c) {
        String phone = c.str("phone");
        if (phone == null || phone.isEmpty()) {
            return c.fail("手机号不能为空");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.smsCodes.put(phone, code);
        // Nothing is sent: the code is printed for whoever runs the server.
        System.out.println("sms code for " + phone + ": " + code);
        return c.ok("验证码已发送", null);
    }

    /** Checks the code sent to the phone and binds the phone to the user. */
    private static JsonObject checkCode(Call c) {
        String phone = c.str("phone");
        String code = c.str("chptcha");
        if (phone == null || code == null || !code.equals(c.store.smsCodes.get(phone))) {
            return c.fail("验证码错误");
        }
        Integer userId = c.integer("userId");
        JsonObject user = c.store.get("users", userId);
        if (user == null) {
            return c.fail("用户不存在");
        }
        c.store.smsCodes.remove(phone);
        user.addProperty("phone", phone);
        JsonObject domain = new JsonObject();
        JsonArray users = new JsonArray();
        users.add(c.store.userView(userId, userId));
        domain.add("userList", users);
        return c.ok("验证成功", domain);
    }

    private static JsonObject addFans(Call c) {
        Integer uid = c.integer("uid");
        Integer whoid = c.integer("whoid");
        if (c.store.get("users", uid) == null || c.store.get("users", whoid) == null) {
            return c.fail("用户不存在");
        }
        if (same(uid, whoid)) {
            return c.fail("不能关注自己");
        }
        if (c.store.follows(uid, whoid)) {
            return c.ok("已经关注", c.store.userView(whoid, uid));
        }
        JsonObject fans = new JsonObject();
        fans.addProperty("uid", uid);
        fans.addProperty("whoid", whoid);
        fans.addProperty("status", 0);
        c.store.insert("fans", fans);
        return c.ok("关注成功", c.store.userView(whoid, uid));
    }

    private static JsonObject cancelFans(Call c) {
        Integer uid = c.integer("uid");
        Integer whoid = c.integer("whoid");
        for (JsonObject f : c.store.where("fans", f -> same(integer(f, "uid"), uid) && same(integer(f, "whoid"), whoid))) {
            c.store.delete("fans", integer(f, "id"));
        }
        return c.ok("取消关注成功", c.store.userView(whoid, uid));
    }

    /** The users at the other end ("other") of the follows whose "mine" end is the asking uid. */
    private static JsonObject fans(Call c, String mine, String other) {
        Integer uid = c.integer("uid");
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject f : c.store.where("fans", f -> same(integer(f, mine), uid))) {
            users.add(c.store.userView(integer(f, other), uid));
        }
        return c.page("查询成功", users);
    }

    /** Keeps where the asking user is, and answers the other located users, nearest first. */
    private static JsonObject nearby(Call c) {
        Integer userId = c.integer("userId");
        double lat = c.dbl("latitude");
        double lng = c.dbl("longitude");
        JsonObject me = c.store.get("users", userId);
        if (me != null) {
            me.addProperty("latitude", lat);
            me.addProperty("longitude", lng);
            me.addProperty("_located", true);
        }
        List<JsonObject> others = c.store.where("users", u -> u.has("_located") && !same(integer(u, "id"), userId));
        others.sort(Comparator.comparingDouble(u -> Store.metres(lat, lng, Store.dbl(u, "latitude"), Store.dbl(u, "longitude"))));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : others) {
            JsonObject near = new JsonObject();
            near.addProperty("userId", integer(u, "id"));
            near.addProperty("latitude", Store.dbl(u, "latitude"));
            near.addProperty("longitude", Store.dbl(u, "longitude"));
            near.addProperty("distance", Store.round2(Store.metres(lat, lng, Store.dbl(u, "latitude"), Store.dbl(u, "longitude")) / 1000));
            near.add("user", c.store.userView(integer(u, "id"), userId));
            list.add(near);
        }
        return c.page("查询成功", list);
    }
}
