/*
 * After a comment is posted, clears the input, hides the keyboard, shows the server message and
 * re-enables the send button, all through the click listener's activity. It also reloads the
 * comments from the first page.
 */
package com.valmetor.cap.activity;

import app.net.ActiveCommentCallback;

import com.valmetor.cap.bean.MoguData;

import util.ToastUtils;
import util.FileUtil;

class VerifyResponseCallback implements ActiveCommentCallback {
    final ActiveInfoSendClickListener host;

    VerifyResponseCallback(ActiveInfoSendClickListener host) {
        this.host = host;
    }

    @Override
    public <T> void onSuccess(MoguData<T> data) {
        host.activity.commentInput.getEditableText().clear();
        //终止编辑
        FileUtil.hideKeyboard(host.activity, host.activity.commentInput);
        ToastUtils.show(host.activity, data.getMessage());
        // currentPage is reset before the load call reads it, so loading restarts at page 1
        // whatever paging came before.
        host.activity.currentPage = 1;
        host.activity.commentService.loadActiveComments(host.activity.active.getId(),
                host.activity.currentPage, host.activity);
        host.activity.sendButton.setEnabled(true);
    }
}
