/*
 * Turns a paged comment response into MoguPageData<List<Comment>> with Gson and hands it, with the
 * caller's CommentPageCallback, to controller.api.deliverComments; success and failure both end in
 * that same delivery call, so the receiver sees one path.
 */
package app.forum;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.MoguPageData;

import java.util.List;

import util.Logger;

class CommentPageCallback2 extends RequestCallBack<Object> {
	final ForumApiImpl controller;
	private final CommentPageCallback target;

	CommentPageCallback2(ForumApiImpl controller, CommentPageCallback target) {
		this.controller = controller;
		this.target = target;
	}

	/**
	 * A failed request is not logged; it is passed on as a null page.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		controller.api.deliverComments(null, target);
	}

	@Override
	public void onSuccess(ResponseInfo<Object> info) {
		Logger.log(info.result.toString());
		// The body is read through result.toString() and must be JSON of the paged shape;
		// malformed JSON makes Gson throw here, before anything is delivered.
		MoguPageData<List<Comment>> data = new GsonBuilder().create().fromJson(
				info.result.toString(),
				new CommentPageTypeToken(this).getType());
		controller.api.deliverComments(data, target);
	}

}
