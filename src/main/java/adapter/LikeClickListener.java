/*
 * Click handler for a road book's like button. It calls fetchObject with the road book id, and
 * LikeCallbackImpl updates the same TextView when data comes back.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import app.api2.CycleLineDispatcher;
import com.valmetor.cap.bean.CycleLine;

class LikeClickListener implements View.OnClickListener
{
	final CycleLineAdapter2 adapter;

	LikeClickListener(CycleLineAdapter2 adapter, CycleLine cl, TextView textView) {
		super();
		this.adapter = adapter;
		this.cl = cl;
		this.tv = textView;
	}

	private final CycleLine cl;
	private final TextView tv;

	@Override
	public void onClick(View arg0) {
		CycleLineDispatcher ca = new CycleLineDispatcher();
		// intValue unboxes the id, so the road book must carry a non-null id.
		ca.fetchObject(cl.getId().intValue(), new LikeCallbackImpl(this, tv, cl));
	}
}
