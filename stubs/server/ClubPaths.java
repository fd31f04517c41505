// Stands in for the app's server: clubs and car shops, their members and claims.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Store.dbl;
import static server.Store.integer;
import static server.Store.intOr;
import static server.Store.same;

/**
 * A club (type 1) and a car shop (type 2) are both Club rows; uid is the creator, who is also the
 * first member. Club fields the server works out itself are never taken from a request.
 */
final class ClubPaths {

    private static final String[] WORKED_OUT = {"uid", "loginUser", "isNoAdd", "sum", "distance", "manager",
            "status", "createtime", "type"};

    private ClubPaths() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("club/createClub.json", c -> {
            Integer uid = c.integer("uid");
            if (store.get("users", uid) == null) {
                return c.fail("用户不存在");
            }
            if (c.str("name") == null || c.str("name").trim().isEmpty()) {
                return c.fail("名称不能为空");
            }
            JsonObject club = new JsonObject();
            store.merge(club, c.data, WORKED_OUT);
            club.addProperty("uid", uid);
            club.addProperty("createUser", uid);
            club.addProperty("type", intOr(c.data, "type", 1));
            club.addProperty("status", 1);
            store.insert("clubs", club);
            club.addProperty("createtime", Store.str(club, "createTime"));
            join(store, club, uid, 1);
            return c.ok("创建成功", club(store, club, uid, c));
        });
        routes.put("club/getClubById.json", c -> {
            JsonObject club = store.get("clubs", c.integer("id"));
            return club == null ? c.fail("车友会不存在") : c.ok("查询成功", club(store, club, c.integer("uid"), c));
        });
        routes.put("club/updateClub.json", c -> {
            JsonObject club = store.get("clubs", c.integer("id"));
            if (club == null) {
                return c.fail("车友会不存在");
            }
            if (!same(integer(club, "uid"), c.integer("uid"))) {
                return c.fail("只有创建者可以修改");
            }
            store.merge(club, c.data, WORKED_OUT);
            club.addProperty("updatetime", Store.now());
            return c.ok("修改成功", club(store, club, c.integer("uid"), c));
        });
        routes.put("club/dissolveClub.json", c -> {
            JsonObject club = store.get("clubs", c.integer("id"));
            if (club == null) {
                return c.fail("车友会不存在");
            }
            Integer uid = c.integer("uid");
            if (!same(integer(club, "uid"), uid)) {
                return c.fail("只有创建者可以解散");
            }
            for (JsonObject m : members(store, integer(club, "id"))) {
                store.delete("clubUsers", integer(m, "id"));
            }
            store.delete("clubs", integer(club, "id"));
            return c.ok("解散成功", club(store, club, uid, c));
        });
        routes.put("club/claimClub.json", c -> {
            JsonObject club = store.get("clubs", c.integer("clubId"));
            if (club == null) {
                return c.fail("车行不存在");
            }
            if (store.get("users", c.integer("userId")) == null) {
                return c.fail("用户不存在");
            }
            JsonObject claim = new JsonObject();
            store.merge(claim, c.data, "status", "createTime", "updateTime");
            claim.addProperty("status", 0);
            store.insert("clubClaims", claim);
            JsonObject v = Store.view(claim);
            // ClubClaim reads its times as Dates: they stay on the server.
            v.remove("createTime");
            return c.ok("认证申请已提交", v);
        });
        routes.put("clubUser/appAddClubUser.json", c -> {
            JsonObject club = store.get("clubs", c.integer("cid"));
            Integer uid = c.integer("uid");
            if (club == null) {
                return c.fail("车友会不存在");
            }
            if (store.get("users", uid) == null) {
                return c.fail("用户不存在");
            }
            if (member(store, integer(club, "id"), uid) != null) {
                return c.ok("已经加入", club(store, club, uid, c));
            }
            join(store, club, uid, 0);
            return c.ok("加入成功", club(store, club, uid, c));
        });
        routes.put("clubUser/userExitClubUser.json", c -> {
            JsonObject club = store.get("clubs", c.integer("cid"));
            Integer uid = c.integer("uid");
            if (club == null) {
                return c.fail("车友会不存在");
            }
            if (same(integer(club, "uid"), uid)) {
                return c.fail("创建者不能退出，请解散");
            }
            JsonObject m = member(store, integer(club, "id"), uid);
            if (m != null) {
                store.delete("clubUsers", integer(m, "id"));
            }
            return c.ok("退出成功", club(store, club, uid, c));
        });
        routes.put("clubUser/queryClubUserListPage.json", c -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject m : members(store, c.integer("cid"))) {
                JsonObject user = store.userView(integer(m, "uid"), null);
                if (user != null) {
                    users.add(user);
                }
            }
            return c.page("查询成功", users);
        });
        routes.put("clubUser/queryMySelfClub.json", c -> {
            Integer uid = c.integer("uid");
            Integer type = c.integer("type");
            JsonArray clubs = new JsonArray();
            for (JsonObject m : store.where("clubUsers", m -> same(integer(m, "uid"), uid))) {
                JsonObject club = store.get("clubs", integer(m, "cid"));
                if (club != null && same(integer(club, "type"), type)) {
                    clubs.add(club(store, club, uid, c));
                }
            }
            return c.ok("查询成功", clubs);
        });
        routes.put("clubUser/queryMyNearClubPage.json", c -> {
            Integer type = c.integer("type");
            Integer viewer = c.integer("loginUser");
            List<JsonObject> clubs = new ArrayList<>();
            for (JsonObject club : store.where("clubs", k -> same(integer(k, "type"), type))) {
                clubs.add(club(store, club, viewer, c));
            }
            clubs.sort(Comparator.comparingDouble(k -> dbl(k, "distance")));
            return c.page("查询成功", clubs);
        });
    }

    private static List<JsonObject> members(Store store, Integer clubId) {
        return store.where("clubUsers", m -> same(integer(m, "cid"), clubId));
    }

    private static JsonObject member(Store store, Integer clubId, Integer uid) {
        return store.first("clubUsers", m -> same(integer(m, "cid"), clubId) && same(integer(m, "uid"), uid));
    }

    private static void join(Store store, JsonObject club, Integer uid, int role) {
        JsonObject m = new JsonObject();
        m.addProperty("cid", integer(club, "id"));
        m.addProperty("uid", uid);
        m.addProperty("role", role);
        m.addProperty("type", integer(club, "type"));
        m.addProperty("status", 0);
        store.insert("clubUsers", m);
    }

    /**
     * The club as the viewer sees it: isNoAdd 1 when a member, sum of members, manager (the
     * creator's nickname), distance in km from the asked position, and for a car shop status 3
     * when the viewer created it (may modify) or 4 while the viewer's claim is pending.
     */
    private static JsonObject club(Store store, JsonObject club, Integer viewer, Call c) {
        JsonObject v = Store.view(club);
        v.remove("createTime");
        Integer id = integer(club, "id");
        v.addProperty("isNoAdd", member(store, id, viewer) != null ? 1 : 0);
        v.addProperty("sum", members(store, id).size());
        v.addProperty("manager", store.nickname(integer(club, "uid")));
        if (intOr(club, "type", 1) == 2) {
            if (same(integer(club, "uid"), viewer)) {
                v.addProperty("status", 3);
            } else if (store.first("clubClaims", k -> same(integer(k, "clubId"), id) && same(integer(k, "userId"), viewer)) != null) {
                v.addProperty("status", 4);
            }
        }
        if (c.data.has("latitude") && c.data.has("longitude") && club.has("latitude") && club.has("longitude")) {
            v.addProperty("distance", (float) Store.round2(Store.metres(c.dbl("latitude"), c.dbl("longitude"),
                    dbl(club, "latitude"), dbl(club, "longitude")) / 1000));
        }
        return v;
    }
}
