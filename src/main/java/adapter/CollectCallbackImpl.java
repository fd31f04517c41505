/*
 * Reply callback for a collect request: it shows a success toast and switches the bound TextView
 * to the collected text with the pressed collect icon, using the adapter context reached through
 * the listener.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.api2.DataCallback;
import util.ToastUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;

class CollectCallbackImpl implements DataCallback {
	final CollectClickListener listener;

	CollectCallbackImpl(CollectClickListener listener, TextView textView) {
		super();
		this.listener = listener;
		this.tv = textView;
	}

	private final TextView tv;

	@Override
	public <T> void onData(MoguData<T> data) {
		ToastUtils.show(listener.adapter.context, R.string.app_conllectsuccess);
		tv.setText(R.string.av_has_collected);
		Drawable drawableLeft = listener.adapter.context.getResources().getDrawable(R.drawable.collection_bt_pressed);
		// setCompoundDrawables draws at the drawable's own bounds, so they are set to its natural
		// size first.
		drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),drawableLeft.getMinimumHeight());
		tv.setCompoundDrawables(drawableLeft, null, null, null); 
	}
}
