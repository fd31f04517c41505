/*
 * Handles the HTTP response to the friends-dynamics page request. It logs the raw body, parses it
 * with Gson into a page of dynamics, and adds one entry to the first page. The page then goes to
 * the result handler reached through the owning ForumApiImpl. A failed request hands over null
 * instead.
 */
package app.forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;

import java.util.List;

import util.Logger;

class FriendsDynamicFeedCallback extends RequestCallBack<Object> {

    final ForumApiImpl owner;

    private final FriendsDynamicPageCallback callback;

    FriendsDynamicFeedCallback(ForumApiImpl forumImpl, FriendsDynamicPageCallback cb) {
        owner = forumImpl;
        this.callback = cb;
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        Logger.log(responseInfo.result.toString());

        // The type token keeps the generic List element type, which a plain Class argument would
        // lose.
        MoguPageData<List<FriendsDynamic>> rsp = new GsonBuilder().create().fromJson(responseInfo.result.toString(), new FriendsDynamicTypeToken(this).getType());

        // 在第一页首位插入一条只带默认头像的动态
        FriendsDynamic dynamic = new FriendsDynamic();
        UserInfo userInfo = new UserInfo();
        dynamic.setImgs(userInfo.getImg());
        // A missing data list skips the insert, and Integer.valueOf(1).equals tolerates a null
        // currentPage; page 2 or null adds nothing.
        if (rsp.getData() != null && Integer.valueOf(1).equals(rsp.getCurrentPage())) {
            rsp.getData().add(0, dynamic);
        }
        owner.api.deliverFriendsDynamics(rsp, callback);
    }

    /**
     * A failed request is passed on as a null page.
     */
    @Override
    public void onFailure(HttpException e, String s) {
        owner.api.deliverFriendsDynamics(null, callback);
    }
}
