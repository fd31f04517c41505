/*
 * Success callback that ActiveJoinListener passes as an ActiveUserCallback. It sets the button's
 * joined text, toasts the server message, and marks the owner's active as added. It then
 * broadcasts the refact action so that receivers registered for it can refresh.
 */
package adapter;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import app.net.ActiveUserCallback;
import util.ToastUtils;
import com.valmetor.cap.bean.MoguData;

class FollowUserCallback implements ActiveUserCallback {
	final ActiveJoinListener listener;

	FollowUserCallback(ActiveJoinListener listener, Button button,
			TextView textView) {
		super();
		this.listener = listener;
		this.button = button;
		this.textView = textView;
	}

	private final Button button;
	private final TextView textView;

	@Override
	public <T> void onSuccess(MoguData<T> data) {
		button.setText("已经加入");

		ToastUtils.show(listener.owner.context, data.getMessage());
		// Status 2009 skips the count bump. Otherwise getNum 7 becomes 8 and shows "8".
		if (data.getStatuscode() != 2009) {
			listener.owner.active.setNum(listener.owner.active.getNum() + 1);
			textView.setText(new StringBuilder(String
					.valueOf(listener.owner.active.getNum())).toString());
		}
		// setIsNoAdd(1) runs on both status paths, so the item is marked as added even when the
		// count stays unchanged.
		listener.owner.active.setIsNoAdd(1);
		Intent intent = new Intent();
		intent.setAction("com.valmetor.cap.action.refact");
		listener.owner.context.sendBroadcast(intent);
	}
}
