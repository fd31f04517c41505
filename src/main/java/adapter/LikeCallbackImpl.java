/*
 * Reply callback for a like request. It shows the liked text with a count one above the road
 * book's stored praise, shows the praise toast, and puts the liked icon on the left of the
 * TextView.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.api2.ObjectDataCallback;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.MoguData;

import util.ToastUtils;

class LikeCallbackImpl implements ObjectDataCallback {
	final LikeClickListener listener;

	LikeCallbackImpl(LikeClickListener listener2, TextView textView, CycleLine cl) {
		super();
		this.listener = listener2;
		this.tv = textView;
		this.cl = cl;
	}

	private final TextView tv;
	private final CycleLine cl;

	@Override
	public <T> void onData(MoguData<T> data) {
		// Only the text changes and cl keeps its stored praise, so a praise of 5 is shown here as
		// 6.
		tv.setText("已赞"+(cl.getPraise()+1));
		ToastUtils.show(listener.adapter.context, R.string.app_praise);
		Drawable drawableLeft = listener.adapter.context.getResources().getDrawable(R.drawable.right);
		drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
		tv.setCompoundDrawables(drawableLeft, null, null, null);
	}
}
