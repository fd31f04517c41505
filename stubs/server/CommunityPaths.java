// Stands in for the app's server: the forum, the friend circle and its topics, events and
// treasure.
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

final class CommunityPaths {

    private CommunityPaths() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        // ---- forum ----
        routes.put("forum/getForums.json", c -> {
            Integer userId = c.integer("userId");
            List<JsonObject> forums = new ArrayList<>();
            for (JsonObject f : store.where("forums", f -> userId == null || same(integer(f, "userId"), userId))) {
                forums.add(0, forum(store, f));
            }
            return c.page("查询成功", forums);
        });
        routes.put("forum/addForum.json", c -> {
            if (store.get("users", c.integer("userId")) == null) {
                return c.fail("用户不存在");
            }
            JsonObject forum = new JsonObject();
            forum.addProperty("status", 0);
            store.merge(forum, c.data);
            store.insert("forums", forum);
            return c.ok("发布成功", forum(store, forum));
        });
        routes.put("forum/delForum.json", c -> {
            JsonObject forum = store.get("forums", c.integer("id"));
            if (forum == null) {
                return c.fail("帖子不存在");
            }
            if (!same(integer(forum, "userId"), c.integer("userId"))) {
                return c.fail("只能删除自己的帖子");
            }
            JsonObject v = forum(store, forum);
            for (JsonObject comment : store.where("forumComments", r -> same(integer(r, "forumId"), integer(forum, "id")))) {
                store.delete("forumComments", integer(comment, "id"));
            }
            store.delete("forums", integer(forum, "id"));
            return c.ok("删除成功", v);
        });
        routes.put("forum/getForumReples.json", c -> {
            Integer forumId = c.integer("forumId");
            List<JsonObject> replies = new ArrayList<>();
            JsonObject post = store.get("forums", forumId);
            if (post != null) {
                // The thread opens with the post itself, shaped as a reply: the app draws row 0 as the post.
                JsonObject first = forum(store, post);
                first.addProperty("forumId", forumId);
                first.addProperty("nickname", store.nickname(integer(post, "userId")));
                first.addProperty("level", store.level(integer(post, "userId")));
                replies.add(first);
            }
            for (JsonObject r : store.where("forumComments", r -> same(integer(r, "forumId"), forumId) && intOr(r, "pid", 0) == 0)) {
                replies.add(forumComment(store, r));
            }
            return c.page("查询成功", replies);
        });
        routes.put("forum/getCommentReples.json", c -> {
            Integer parent = c.integer("id");
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject r : store.where("forumComments", r -> same(integer(r, "pid"), parent))) {
                replies.add(forumComment(store, r));
            }
            return c.page("查询成功", replies);
        });
        routes.put("forum/addForumComment.json", c -> {
            if (store.get("users", c.integer("userId")) == null) {
                return c.fail("用户不存在");
            }
            JsonObject comment = new JsonObject();
            store.merge(comment, c.data);
            int pid = intOr(c.data, "pid", 0);
            comment.addProperty("pid", pid);
            if (pid > 0) {
                JsonObject parent = store.get("forumComments", pid);
                if (parent == null) {
                    return c.fail("回复不存在");
                }
                comment.addProperty("forumId", integer(parent, "forumId"));
            }
            Integer forumId = integer(comment, "forumId");
            if (store.get("forums", forumId) == null) {
                return c.fail("帖子不存在");
            }
            if (pid == 0) {
                comment.addProperty("floornum", store.where("forumComments", r -> same(integer(r, "forumId"), forumId)
                        && intOr(r, "pid", 0) == 0).size() + 1);
            }
            store.insert("forumComments", comment);
            return c.ok("回复成功", forumComment(store, comment));
        });
        routes.put("forum/delForumComment.json", c -> {
            JsonObject comment = store.get("forumComments", c.integer("id"));
            if (comment == null) {
                return c.fail("回复不存在");
            }
            if (!same(integer(comment, "userId"), c.integer("userId"))) {
                return c.fail("只能删除自己的回复");
            }
            JsonObject v = forumComment(store, comment);
            for (JsonObject sub : store.where("forumComments", r -> same(integer(r, "pid"), integer(comment, "id")))) {
                store.delete("forumComments", integer(sub, "id"));
            }
            store.delete("forumComments", integer(comment, "id"));
            return c.ok("删除成功", v);
        });
        routes.put("forum/inform.json", c -> {
            JsonObject inform = new JsonObject();
            store.merge(inform, c.data);
            store.insert("informs", inform);
            return c.ok("举报成功", Store.view(inform));
        });
        routes.put("forum/queryJoinForumPage.json", c -> {
            Integer userId = c.integer("userId");
            List<JsonObject> forums = new ArrayList<>();
            for (JsonObject f : store.rows("forums")) {
                Integer id = integer(f, "id");
                if (store.first("forumComments", r -> same(integer(r, "forumId"), id) && same(integer(r, "userId"), userId)) != null) {
                    forums.add(0, forum(store, f));
                }
            }
            return c.page("查询成功", forums);
        });

        // ---- friend circle; the drive BBS topics are dynamics too, and their replies comments ----
        routes.put("dynamic/publish.json", c -> {
            if (store.get("users", c.integer("userId")) == null) {
                return c.fail("用户不存在");
            }
            JsonObject dynamic = new JsonObject();
            store.merge(dynamic, c.data, "isNoPraise", "praises", "comments");
            store.insert("dynamics", dynamic);
            return c.ok("发布成功", dynamic(store, dynamic, c.integer("userId")));
        });
        routes.put("dynamic/getFansDynamicPage.json", c -> {
            Integer userId = c.integer("userId");
            List<JsonObject> dynamics = new ArrayList<>();
            for (JsonObject d : store.rows("dynamics")) {
                Integer author = integer(d, "userId");
                if (same(author, userId) || store.follows(userId, author)) {
                    dynamics.add(0, dynamic(store, d, userId));
                }
            }
            return c.page("查询成功", dynamics);
        });
        routes.put("dynamic/getNearDynamicPage.json", c -> {
            Integer userId = c.integer("userId");
            double lat = c.dbl("latitude");
            double lng = c.dbl("longitude");
            List<JsonObject> dynamics = new ArrayList<>();
            for (JsonObject d : store.rows("dynamics")) {
                dynamics.add(0, dynamic(store, d, userId));
            }
            dynamics.sort(Comparator.comparingDouble(d -> Store.metres(lat, lng, dbl(d, "latitude"), dbl(d, "longitude"))));
            return c.page("查询成功", dynamics);
        });
        routes.put("dynamic/addpraiseCount.json", c -> {
            Integer userId = c.integer("userId");
            Integer dynamicId = c.integer("dynamicId");
            if (store.get("dynamics", dynamicId) == null) {
                return c.fail("动态不存在");
            }
            if (store.first("dynamicPraises", p -> same(integer(p, "dynamicId"), dynamicId) && same(integer(p, "userId"), userId)) != null) {
                return c.reply(2010, "已经赞过", praises(store, dynamicId));
            }
            JsonObject praise = new JsonObject();
            praise.addProperty("dynamicId", dynamicId);
            praise.addProperty("userId", userId);
            store.insert("dynamicPraises", praise);
            return c.ok("点赞成功", praises(store, dynamicId));
        });
        routes.put("dynamic/canclePraise.json", c -> {
            Integer userId = c.integer("userId");
            Integer dynamicId = c.integer("dynamicId");
            for (JsonObject p : store.where("dynamicPraises", p -> same(integer(p, "dynamicId"), dynamicId) && same(integer(p, "userId"), userId))) {
                store.delete("dynamicPraises", integer(p, "id"));
            }
            return c.ok("已取消", praises(store, dynamicId));
        });
        routes.put("comment/reply.json", c -> {
            // Friend circle comments carry dynamicId; topic replies carry topicid and user.
            boolean topic = c.integer("dynamicId") == null;
            Integer dynamicId = topic ? c.integer("topicid") : c.integer("dynamicId");
            Integer userId = c.integer("userId");
            if (topic && c.data.has("user") && c.data.get("user").isJsonObject()) {
                userId = integer(c.data.getAsJsonObject("user"), "id");
            }
            if (store.get("dynamics", dynamicId) == null) {
                return c.fail("动态不存在");
            }
            if (store.get("users", userId) == null) {
                return c.fail("用户不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("dynamicId", dynamicId);
            comment.addProperty("userId", userId);
            comment.addProperty("content", c.str("content"));
            Integer replyId = c.integer("replyId");
            if (replyId != null && replyId > 0) {
                comment.addProperty("replyId", replyId);
            }
            store.insert("dynamicComments", comment);
            if (topic) {
                return c.ok("评论成功", topicComment(store, comment));
            }
            return c.ok("评论成功", friendsComments(store, dynamicId));
        });
        routes.put("comment/getReplies.json", c -> {
            Integer dynamicId = c.integer("id");
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.where("dynamicComments", r -> same(integer(r, "dynamicId"), dynamicId))) {
                comments.add(topicComment(store, comment));
            }
            return c.page("查询成功", comments);
        });

        // ---- events ----
        routes.put("active/getActiveListpage.json", c -> {
            Integer type = c.integer("type");
            Integer viewer = c.integer("loginUser");
            List<JsonObject> actives = new ArrayList<>();
            for (JsonObject a : store.where("actives", a -> type == null || same(integer(a, "type"), type))) {
                Integer id = integer(a, "id");
                JsonObject v = Store.view(a);
                v.addProperty("num", store.where("activeUsers", u -> same(integer(u, "activeId"), id)).size());
                v.addProperty("commentNum", store.where("activeComments", u -> same(integer(u, "activeId"), id)).size());
                v.addProperty("isNoAdd", store.first("activeUsers", u -> same(integer(u, "activeId"), id)
                        && same(integer(u, "uid"), viewer)) != null ? 1 : 0);
                v.addProperty("loginUser", viewer);
                actives.add(0, v);
            }
            return c.page("查询成功", actives);
        });
        routes.put("active/addActiveUser.json", c -> {
            Integer activeId = c.integer("activeId");
            Integer uid = c.integer("uid");
            if (store.get("actives", activeId) == null) {
                return c.fail("活动不存在");
            }
            if (store.first("activeUsers", u -> same(integer(u, "activeId"), activeId) && same(integer(u, "uid"), uid)) != null) {
                return c.reply(2009, "您已经报过名了", null);
            }
            JsonObject user = new JsonObject();
            user.addProperty("activeId", activeId);
            user.addProperty("uid", uid);
            user.addProperty("status", 0);
            store.insert("activeUsers", user);
            return c.ok("报名成功", null);
        });
        routes.put("active/addActiveComment.json", c -> {
            if (store.get("actives", c.integer("activeId")) == null) {
                return c.fail("活动不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("activeId", c.integer("activeId"));
            comment.addProperty("uid", c.integer("uid"));
            comment.addProperty("comment", c.str("comment"));
            store.insert("activeComments", comment);
            return c.ok("评论成功", activeComment(store, comment));
        });
        routes.put("active/getActiveCommentListpage.json", c -> {
            Integer activeId = c.integer("activeId");
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.where("activeComments", r -> same(integer(r, "activeId"), activeId))) {
                comments.add(0, activeComment(store, comment));
            }
            return c.page("查询成功", comments);
        });

        // ---- treasure ----
        routes.put("treasure/create.json", c -> {
            Integer userId = c.integer("userId");
            if (store.get("users", userId) == null) {
                return c.fail("用户不存在");
            }
            JsonObject treasure = new JsonObject();
            store.merge(treasure, c.data, "distances");
            int num = intOr(c.data, "num", 1);
            treasure.addProperty("num", num);
            treasure.addProperty("residueNum", num);
            treasure.addProperty("publishUser", userId);
            treasure.addProperty("isNoGet", 0);
            treasure.addProperty("status", 0);
            store.insert("treasures", treasure);
            return c.ok("藏宝成功", Store.view(treasure));
        });
        routes.put("treasure/getNearbyTreasure.json", c -> {
            double lat = c.dbl("latitude");
            double lng = c.dbl("longitude");
            List<JsonObject> treasures = new ArrayList<>();
            for (JsonObject t : store.rows("treasures")) {
                JsonObject v = Store.view(t);
                v.addProperty("distances", (float) Store.round2(Store.metres(lat, lng, dbl(t, "latitude"), dbl(t, "longitude")) / 1000));
                treasures.add(v);
            }
            treasures.sort(Comparator.comparingDouble(t -> dbl(t, "distances")));
            return c.page("查询成功", treasures);
        });
    }

    /** Forum: its author's nickName and avatar (img), and replyNum. */
    private static JsonObject forum(Store store, JsonObject forum) {
        JsonObject v = Store.view(forum);
        Integer userId = integer(forum, "userId");
        v.addProperty("nickName", store.nickname(userId));
        v.addProperty("img", store.avatar(userId));
        v.addProperty("replyNum", store.where("forumComments", r -> same(integer(r, "forumId"), integer(forum, "id"))).size());
        return v;
    }

    /** ForumComment: its author's nickname, avatar (img) and level, and its replies (commentList). */
    private static JsonObject forumComment(Store store, JsonObject comment) {
        JsonObject v = Store.view(comment);
        Integer userId = integer(comment, "userId");
        v.addProperty("nickname", store.nickname(userId));
        v.addProperty("img", store.avatar(userId));
        v.addProperty("level", store.level(userId));
        JsonArray subs = new JsonArray();
        for (JsonObject sub : store.where("forumComments", r -> same(integer(r, "pid"), integer(comment, "id")))) {
            JsonObject s = Store.view(sub);
            s.addProperty("nickname", store.nickname(integer(sub, "userId")));
            s.addProperty("img", store.avatar(integer(sub, "userId")));
            subs.add(s);
        }
        v.add("commentList", subs);
        return v;
    }

    /** FriendsDynamic as the viewer sees it: author, praises, comments, isNoPraise 1 when praised. */
    private static JsonObject dynamic(Store store, JsonObject dynamic, Integer viewer) {
        JsonObject v = Store.view(dynamic);
        Integer id = integer(dynamic, "id");
        Integer author = integer(dynamic, "userId");
        v.addProperty("nickname", store.nickname(author));
        v.addProperty("userImg", store.avatar(author));
        v.add("user", store.userView(author, viewer));
        v.addProperty("isNoPraise", store.first("dynamicPraises", p -> same(integer(p, "dynamicId"), id)
                && same(integer(p, "userId"), viewer)) != null ? 1 : 0);
        v.add("praises", praises(store, id));
        v.add("comments", friendsComments(store, id));
        return v;
    }

    private static JsonArray praises(Store store, Integer dynamicId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("dynamicPraises", p -> same(integer(p, "dynamicId"), dynamicId))) {
            JsonObject v = Store.view(p);
            v.addProperty("nickname", store.nickname(integer(p, "userId")));
            out.add(v);
        }
        return out;
    }

    /** FriendsComment: replyUserId and replyUserNickname name the user replied to, if any. */
    private static JsonArray friendsComments(Store store, Integer dynamicId) {
        JsonArray out = new JsonArray();
        for (JsonObject comment : store.where("dynamicComments", r -> same(integer(r, "dynamicId"), dynamicId))) {
            JsonObject v = Store.view(comment);
            v.addProperty("nickname", store.nickname(integer(comment, "userId")));
            // replyId is the id of the comment replied to; the user replied to is its author.
            JsonObject replied = store.get("dynamicComments", integer(comment, "replyId"));
            if (replied != null) {
                v.addProperty("replyUserId", integer(replied, "userId"));
                v.addProperty("replyUserNickname", store.nickname(integer(replied, "userId")));
            }
            out.add(v);
        }
        return out;
    }

    /** Comment (a topic reply): topicid, posttime and its author as user. */
    private static JsonObject topicComment(Store store, JsonObject comment) {
        JsonObject v = new JsonObject();
        v.addProperty("id", integer(comment, "id"));
        v.addProperty("topicid", integer(comment, "dynamicId"));
        v.addProperty("content", Store.str(comment, "content"));
        v.addProperty("posttime", Store.str(comment, "createTime"));
        v.addProperty("createTime", Store.str(comment, "createTime"));
        v.addProperty("createUser", integer(comment, "userId"));
        v.add("user", store.userView(integer(comment, "userId"), null));
        return v;
    }

    private static JsonObject activeComment(Store store, JsonObject comment) {
        JsonObject v = Store.view(comment);
        v.addProperty("nickname", store.nickname(integer(comment, "uid")));
        v.addProperty("userImg", store.avatar(integer(comment, "uid")));
        return v;
    }
}
