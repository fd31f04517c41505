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

/**
 * Parses a page of friend updates, prepends one local entry to the first page, then delivers.
 */
class FriendsDynamicCallback extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final FriendsDynamicPageCallback target;

	FriendsDynamicCallback(ForumApiImpl controller,
			FriendsDynamicPageCallback target) {
		this.controller = controller;
		this.target = target;
	}

	/**
	 * A failed request is passed on as a null page.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		controller.api.deliverFriendsDynamics(null, target);
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		MoguPageData<List<FriendsDynamic>> data = new GsonBuilder().create()
				.fromJson(info.result.toString(),
						new FriendsDynamicTypeToken2(this).getType());
		// The prepended entry's images come from a fresh UserInfo, not the response.
		FriendsDynamic dy = new FriendsDynamic();
		UserInfo uf = new UserInfo();
		dy.setImgs(uf.getImg());
		// Insert an extra entry at the head of the first page
		if (data.getData() != null && Integer.valueOf(1).equals(data.getCurrentPage())) {
			// Gson fills List fields with an ArrayList, so inserting at index 0 works.
			data.getData().add(0, dy);
		}
		controller.api.deliverFriendsDynamics(data, target);
	}

}
