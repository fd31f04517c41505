/*
 * Click handler for a road book's collect button. Unless the road book's uid equals the id of a
 * new UserInfo, it sends saveLine a fresh CycleLine that carries only the road book id and that
 * user id, and CollectCallbackImpl updates the button on reply. On a match it shows the
 * collect-failed toast.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import app.api2.CycleLineDispatcher;
import util.ToastUtils;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.UserInfo;

class CollectClickListener implements View.OnClickListener {
	final CycleLineAdapter2 adapter;

	CollectClickListener(CycleLineAdapter2 adapter, CycleLine cl, TextView textView) {
		super();
		this.adapter = adapter;
		this.cl = cl;
		this.tv = textView;
	}

	private final CycleLine cl;
	private final TextView tv;

	@Override
	public void onClick(View arg0) {
		UserInfo ui2 = new UserInfo();
		if(!ui2.getId().equals(cl.getUid())){
			CycleLine cl2 = new CycleLine();
			cl2.setId(cl.getId());
			cl2.setUid(new UserInfo().getId());
			CycleLineDispatcher sl = new CycleLineDispatcher();
			sl.saveLine(cl2, new CollectCallbackImpl(this, tv));
		} else {
			ToastUtils.show(adapter.context, R.string.app_conllectfailed);
		}
	}
}
